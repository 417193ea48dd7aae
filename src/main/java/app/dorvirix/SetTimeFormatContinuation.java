package app.dorvirix;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel;
import continuation.Continuation2;
import coroutine.SuspendBlock;
import app.database.ResultUtils;
import flow.StateHolder;
import functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import values.UnitValue;

/**
 * Coroutine body that stores an emitted time format in the screen state.
 */
public final class SetTimeFormatContinuation extends SuspendBlock implements BinaryFunction {
    public Object value;

    public SetTimeFormatContinuation(DorviRixViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        SetTimeFormatContinuation continuation = new SetTimeFormatContinuation(viewModel, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A fresh instance carries the value, and the body completes without suspending. The
        // caller always gets Unit back.
        SetTimeFormatContinuation continuation = (SetTimeFormatContinuation)this.create(value, (Continuation2)completion);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultUtils.throwOnFailure(result);
        TimeFormat timeFormat = (TimeFormat)this.value;
        StateHolder uiState = viewModel.uiState;
        // 262141 sets every mask bit except 2, so only timeFormat comes from the argument. All the
        // other nulls and zeros are ignored.
        uiState.update(DorviRixUiState.copy$default((DorviRixUiState) uiState.getValue(), null,
                timeFormat, 0, 0, 0, null,
                null, null,
                false, null,
                null, 0, null,
                null, null, 0, 0,
                null, 262141));
        return UnitValue.INSTANCE;
    }

    public final DorviRixViewModel viewModel;
}
