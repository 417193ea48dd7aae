package activitydetail;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Receives each ActivityUnitProvider and passes it into the view model state.
 */
public final class ActivityDetailStateCollector extends qn.i_2 implements wn.e {
    public Object L$0;
    public final ActivityDetailViewModel viewModel;

    public ActivityDetailStateCollector(ActivityDetailViewModel activityDetailViewModel, on.e continuation) {
        super(2, continuation);
        this.viewModel = activityDetailViewModel;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        ActivityDetailStateCollector activityDetailStateCollector = new ActivityDetailStateCollector(this.viewModel, continuation);
        // The provider goes into L$0 on a new instance, so each emission runs on its own
        // collector.
        activityDetailStateCollector.L$0 = obj;
        return activityDetailStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit; invokeSuspend never returns the suspended
        // marker.
        ActivityDetailStateCollector activityDetailStateCollector = (ActivityDetailStateCollector) create((ActivityUnitProvider) obj, (on.e) obj2);
        ln.x_2 unit = ln.x_2.a;
        activityDetailStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        ActivityUnitProvider activityUnitProvider = (ActivityUnitProvider) this.L$0;
        androidx.compose.ui.node.v0_2 stateUpdate = new androidx.compose.ui.node.v0_2(activityUnitProvider, 23);
        ActivityDetailViewModel.updateState(this.viewModel, stateUpdate);
        return ln.x_2.a;
    }
}
