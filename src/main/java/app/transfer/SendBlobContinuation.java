/*
 * On resume it stores the value, sets label's top bit and calls startAlleTro with four nulls and
 * itself.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for TransferController.startAlleTro; it holds the controller across the
 * suspension.
 */
public final class SendBlobContinuation extends ContinuationImpl {
    public TransferController savedController;
    public Object result;
    public int label;
    public final TransferController controller;

    public SendBlobContinuation(TransferController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low bits of label, e.g. 2 becomes 0x80000002.
        label |= 0x80000000;
        return controller.startAlleTro(null, null, null, null, this);
    }
}
