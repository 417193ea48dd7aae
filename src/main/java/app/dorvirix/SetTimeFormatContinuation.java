/*
 * A suspend lambda that receives a TimeFormat and writes it into the view model's UI state. create
 * makes a new instance for the same view model that holds the received value, and invoke runs its
 * invokeSuspend immediately with Unit and returns Unit. The time format goes in the second
 * argument of copy$default, while SetFirstDayOfWeekContinuation passes its value in the first.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.ResultUtils;
import flow.StateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SetTimeFormatContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it as a TimeFormat.
     */
    public Object value;

    public SetTimeFormatContinuation(DorviRixViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetTimeFormatContinuation continuation = new SetTimeFormatContinuation(viewModel, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SetTimeFormatContinuation continuation = (SetTimeFormatContinuation)this.create(value, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown here, and the UI state stays as it was.
        ResultUtils.throwOnFailure(result);
        TimeFormat timeFormat = (TimeFormat)this.value;
        StateHolder uiState = viewModel.uiState;
        // Reads the current state, copies it with the new time format in the second position, and
        // hands the copy to update. The trailing constant is not the same as the one
        // SetFirstDayOfWeekContinuation passes.
        uiState.update(DorviRixUiState.copy$default((DorviRixUiState) uiState.getValue(), null,
                timeFormat, 0, 0, 0, null,
                null, null,
                false, null,
                null, 0, null,
                null, null, 0, 0,
                null, 262141));
        return Unit.INSTANCE;
    }

    public final DorviRixViewModel viewModel;
}
