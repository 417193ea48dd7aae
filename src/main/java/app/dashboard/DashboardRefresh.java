/*
 * Coroutine body that asks the dashboard fragment's shared view model to refresh. create() makes a
 * fresh copy for the same fragment, bound to a new continuation. invoke() builds that copy and
 * runs it at once with Unit. invokeSuspend() does its work without suspending and returns Unit as
 * soon as refresh() returns.
 */
package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class DashboardRefresh extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public DashboardRefresh(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation obj) {
        return new DashboardRefresh(this.fragment, obj);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the new copy is built around the fragment and the new
        // continuation.
        DashboardRefresh dashboardRefresh = (DashboardRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        dashboardRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        int i = DashboardFragment.DEFAULT_INDEX;
        this.fragment.getSharedViewModel().refresh();
        return kotlin.Unit.INSTANCE;
    }
}
