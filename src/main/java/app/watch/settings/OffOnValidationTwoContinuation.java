/*
 * Continuation for WatchUserInterfaceSettings.setUiVibrationMode. On resumption it writes the
 * value into result, flags resultLabel by ORing in Integer.MIN_VALUE, and runs setUiVibrationMode
 * again with null, 0 and this continuation. If that suspends, COROUTINE_SUSPENDED is returned
 * directly; otherwise the value is returned after passing through k_2.box.
 */
package app.watch.settings;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OffOnValidationTwoContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public OffOnDataModelWithValidation offOnValidationModel;
    public int stateLabel;
    public final WatchUserInterfaceSettings owner;

    public OffOnValidationTwoContinuation(WatchUserInterfaceSettings viewModel, Continuation continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultLabel |= Integer.MIN_VALUE;
        Object vibrationResult = owner.setUiVibrationMode(null, 0, this);
        if (vibrationResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return vibrationResult;
        }
        return k_2.box(vibrationResult);
    }
}
