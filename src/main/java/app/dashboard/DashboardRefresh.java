package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that asks the fragment's shared view model to refresh.
 */
public final class DashboardRefresh extends qn.i_2 implements wn.e {
    public final DashboardFragment fragment;

    public DashboardRefresh(DashboardFragment dashboardFragment, on.e continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final on.e create(Object value, on.e obj) {
        return new DashboardRefresh(this.fragment, obj);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it straight through and returns at once.
        DashboardRefresh dashboardRefresh = (DashboardRefresh) create((jo.c0_2) obj, (on.e) obj2);
        ln.x_2 unit = ln.x_2.a;
        dashboardRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        int i = DashboardFragment.DEFAULT_INDEX;
        this.fragment.getSharedViewModel().refresh();
        return ln.x_2.a;
    }
}
