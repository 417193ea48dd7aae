/*
 * Coroutine body that copies the current widgetsList of a DashboardUiState into a MutableState.
 * Each run overwrites the state's value with whatever the list field holds at that moment. create
 * shares both references and ignores its argument.
 */
package app.dashboard;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class WidgetsListSyncContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState widgetsListState;
    /**
     * This is the source of the list. It is read when invokeSuspend runs, not when this object is
     * built.
     */
    public final DashboardUiState uiState;

    public WidgetsListSyncContinuation(MutableState widgetsListState, DashboardUiState dashboardUiState, Continuation continuation) {
        super(2, continuation);
        this.widgetsListState = widgetsListState;
        this.uiState = dashboardUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetsListSyncContinuation(this.widgetsListState, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WidgetsListSyncContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // The reference is assigned as is, so a null widgetsList is stored as null.
        this.widgetsListState.setValue(this.uiState.widgetsList);
        return kotlin.Unit.INSTANCE;
    }
}
