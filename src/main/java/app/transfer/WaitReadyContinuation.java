/*
 * Frame for a suspended TransferController.listenDfuState call, holding the controller, a saved
 * controller, the resume value and label; on resume it sets label's top bit and re-enters
 * listenDfuState with itself.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitReadyContinuation extends ContinuationImpl {
    public TransferController savedController;
    public Object result;
    public int label;
    public final TransferController controller;

    public WaitReadyContinuation(TransferController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return controller.listenDfuState(this);
    }
}
