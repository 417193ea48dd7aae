/*
 * A cold Flow. Each collect call wraps the downstream collector in a new HeartRateZoneFlow,
 * together with the view model, index, flag and account, and then collects the source into that
 * wrapper.
 */
package activitydetail;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel;

import app.device.IndexedFlowWrapper;
import app.watch.UserAccount;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityDetailFlow implements Flow {

    public final Flow source;
    public final ActivityDetailViewModel model;
    public final int index;
    public final boolean flag;
    public final UserAccount filter;

    public ActivityDetailFlow(Flow flowWrapper, ActivityDetailViewModel activityDetailViewModel, int i, boolean z, UserAccount userAccount) {
        this.source = flowWrapper;
        this.model = activityDetailViewModel;
        this.index = i;
        this.flag = z;
        this.filter = userAccount;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        HeartRateZoneFlow heartRateZoneFlow = new HeartRateZoneFlow(flowCollector, this.model, this.index, this.flag, this.filter);
        Object collect = this.source.collect(heartRateZoneFlow, continuation);
        // If the source collection suspends, COROUTINE_SUSPENDED is returned so the caller
        // suspends too. Otherwise completion is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return kotlin.Unit.INSTANCE;
    }
}
