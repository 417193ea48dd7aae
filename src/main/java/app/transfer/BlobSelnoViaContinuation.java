/*
 * Only the frame is passed back to waitForBlobSelnoVia on resume; the controller, the three saved
 * ints and the resume value it carries are all the state kept across the pause.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for TransferController.waitForBlobSelnoVia; it saves the controller and three
 * int values across the suspension.
 */
public final class BlobSelnoViaContinuation extends ContinuationImpl {
    public TransferController savedController;
    public int savedFirst;
    public int savedSecond;
    public int savedThird;
    public Object result;
    public int label;
    public final TransferController controller;

    public BlobSelnoViaContinuation(TransferController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of label and keeps the low bits, e.g. label 1 becomes 0x80000001.
        label |= 0x80000000;
        return controller.waitForBlobSelnoVia(this);
    }
}
