/*
 * Saves the state of AlertSettingsSync.syncConnectionAlertState across a suspension, with one
 * saved value. When resumed, it re-enters that method with itself.
 */
package app.sync;

import fd.AlertSettingsSync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public Object value;
    public Object result;
    public int label;
    public final AlertSettingsSync owner;

    public ProcessingContinuation(AlertSettingsSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Both arguments are null on resumption, so the original inputs are not supplied again
        // here.
        return owner.syncConnectionAlertState(null, null, this);
    }
}
