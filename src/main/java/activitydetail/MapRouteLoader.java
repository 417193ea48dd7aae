/*
 * Coroutine body that starts watching background work for an activity. It gets the work tag for
 * the activity id and unit index, turns that tag into WorkManager's flow of WorkInfo lists, and
 * replaces the view model's load job with one that collects this flow through
 * CollectActivityStateCoroutine. It never suspends itself.
 */
package activitydetail;

import java.util.concurrent.CancellationException;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel;

import app.track.points.ActivitySummary;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import androidx.work.WorkManager;

public final class MapRouteLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ActivityDetailViewModel viewModel;
    public final ActivitySummary request;
    public final int unitIndex;

    public MapRouteLoader(ActivityDetailViewModel viewModel, ActivitySummary request, int unitIndex, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
        this.unitIndex = unitIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapRouteLoader(this.viewModel, this.request, this.unitIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapRouteLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        ActivityDetailViewModel viewModel = this.viewModel;
        // The same tag is used for the WorkManager lookup below, so the collected work is exactly
        // the work filed under this id and unit index.
        String tag = viewModel.activitySessionRepository.getWorkTag(this.request.id, this.unitIndex);
        Flow workInfos = WorkManager.getInstance(viewModel.application).getWorkInfosByTagFlow(tag);

        // The previous job is cancelled before its reference is overwritten, so it is not left
        // running without a handle. A null means no load has started yet.
        Job loadJob = viewModel.loadJob;
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
        }
        // The returned Job is stored so the next run can cancel it.
        viewModel.loadJob = uk.e.D(sa.a_2.Q(viewModel), null, null, new CollectActivityStateCoroutine(workInfos, viewModel, null), 3);

        return kotlin.Unit.INSTANCE;
    }
}
