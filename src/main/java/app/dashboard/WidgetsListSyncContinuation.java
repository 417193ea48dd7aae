package app.dashboard;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.compose.i1_2;

/**
 * This body completes without suspending. It pushes the widgets list of one captured
 * DashboardUiState into widgetsListState.
 */
public final class WidgetsListSyncContinuation extends qn.i_2 implements wn.e {
    public final i1_2 widgetsListState;
    public final DashboardUiState uiState;

    public WidgetsListSyncContinuation(i1_2 widgetsListState, DashboardUiState dashboardUiState, on.e continuation) {
        super(2, continuation);
        this.widgetsListState = widgetsListState;
        this.uiState = dashboardUiState;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        return new WidgetsListSyncContinuation(this.widgetsListState, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WidgetsListSyncContinuation) create((jo.c0_2) obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // The list always comes from the state captured at construction. Pushing a newer state
        // needs a new instance through create.
        this.widgetsListState.setValue(this.uiState.widgetsList);
        return ln.x_2.a;
    }
}
