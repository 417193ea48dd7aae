/*
 * A suspend lambda that receives a FirstDayOfWeekFormat and writes it into the view model's UI
 * state. create binds a new instance to the same view model and stores the received value in
 * value. invoke runs that instance's invokeSuspend straight away with Unit, then returns Unit
 * itself.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.ResultUtils;
import flow.StateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SetFirstDayOfWeekContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. invokeSuspend reads it and casts it to FirstDayOfWeekFormat.
     */
    public Object value;

    public SetFirstDayOfWeekContinuation(DorviRixViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetFirstDayOfWeekContinuation continuation = new SetFirstDayOfWeekContinuation(viewModel, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SetFirstDayOfWeekContinuation continuation = (SetFirstDayOfWeekContinuation)this.create(value, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the UI state is not touched.
        ResultUtils.throwOnFailure(result);
        FirstDayOfWeekFormat firstDayOfWeek = (FirstDayOfWeekFormat)this.value;
        StateHolder uiState = viewModel.uiState;
        // Copies the current state with the new first day of week as the first argument after the
        // state, then hands the copy to update.
        uiState.update(DorviRixUiState.copy$default((DorviRixUiState) uiState.getValue(), firstDayOfWeek, null, 0, 0, 0, null, null, null, false, null, null, 0, null, null, null, 0, 0, null, 262142));
        return Unit.INSTANCE;
    }

    public final DorviRixViewModel viewModel;
}
