/*
 * Suspend lambda that takes a Boolean and passes it to the DashboardViewModel as a state update.
 * invoke builds a fresh copy through create, which stores the Boolean in pendingValue. It then
 * runs invokeSuspend on that copy, which wraps the value in a StateUpdateLambda with the constant
 * 12 and hands it to updateState.
 */
package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.compose2.StateUpdateLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BannerStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean pendingValue;
    public final DashboardViewModel viewModel;

    public BannerStateCollector(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerStateCollector bannerStateCollector = new BannerStateCollector(this.viewModel, continuation);
        // The cast throws ClassCastException if the first argument is not a Boolean, and a null
        // throws NullPointerException on unboxing.
        bannerStateCollector.pendingValue = ((Boolean) obj).booleanValue();
        return bannerStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be the Continuation. invokeSuspend receives Unit, so
        // pendingValue is the only data the copy carries.
        return ((BannerStateCollector) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        boolean value = this.pendingValue;
        // Nothing here suspends, so the body always returns Unit and never the COROUTINE_SUSPENDED
        // marker read above.
        this.viewModel.updateState(new StateUpdateLambda(value, 12));
        return kotlin.Unit.INSTANCE;
    }
}
