/*
 * Frame for a suspended TransferController.requestDfuTransfer call; it saves nothing but the
 * resume value and label, and on resume re-enters requestDfuTransfer with three nulls and itself.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransferController controller;

    public PrepareContinuation(TransferController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return controller.requestDfuTransfer(null, null, null, this);
    }
}
