/*
 * Coroutine block that, each time it runs with an ActivityUnitProvider, hands the view model a
 * state update built from that provider. invoke makes a fresh copy through create, so each call
 * gets its own L$0, then runs the body straight through. The body never suspends and always
 * returns Unit.
 */
package activitydetail;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivityDetailStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create, which invokeSuspend reads back as an
     * ActivityUnitProvider.
     */
    public Object L$0;
    public final ActivityDetailViewModel viewModel;

    public ActivityDetailStateCollector(ActivityDetailViewModel activityDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = activityDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityDetailStateCollector activityDetailStateCollector = new ActivityDetailStateCollector(this.viewModel, continuation);
        activityDetailStateCollector.L$0 = obj;
        return activityDetailStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ActivityUnitProvider, or the cast throws
        // ClassCastException.
        ActivityDetailStateCollector activityDetailStateCollector = (ActivityDetailStateCollector) create((ActivityUnitProvider) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        activityDetailStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        ActivityUnitProvider activityUnitProvider = (ActivityUnitProvider) this.L$0;
        androidx.compose.ui.node.v0_2 stateUpdate = new androidx.compose.ui.node.v0_2(activityUnitProvider, 23);
        // The provider is wrapped in a Function1 and passed, together with the view model itself,
        // to updateState.
        this.viewModel.updateState(this.viewModel, (kotlin.jvm.functions.Function1) stateUpdate);
        return kotlin.Unit.INSTANCE;
    }
}
