/*
 * Frame for a suspended TransferController.unlockTransfer call; it keeps a value, a Function1
 * callback and a Mutex across the pause, and on resume re-enters unlockTransfer with null and
 * itself.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResetContinuation extends ContinuationImpl {
    public Object savedValue;
    public kotlin.jvm.functions.Function1 callback;
    public Mutex savedLock;
    public Object result;
    public int label;
    public final TransferController controller;

    public ResetContinuation(TransferController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return controller.unlockTransfer(null, this);
    }
}
