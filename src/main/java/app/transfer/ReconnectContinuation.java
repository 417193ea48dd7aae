/*
 * Frame for a suspended TransferController.stopTransfer call, keeping the controller, a saved
 * controller, one boolean, the resume value and label; on resume it re-enters stopTransfer with
 * false, false and itself.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {
    public TransferController savedController;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final TransferController controller;

    public ReconnectContinuation(TransferController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return controller.stopTransfer(false, false, this);
    }
}
