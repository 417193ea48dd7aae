/*
 * Frame for a suspended TransferController.lockTransfer call; besides the controller it keeps a
 * value, a Mutex and two boolean flags across the pause, and on resume it re-enters lockTransfer
 * with false, false, null and itself.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FlagsContinuation extends ContinuationImpl {
    public TransferController savedController;
    public Object savedValue;
    public Mutex savedLock;
    public boolean savedFirstFlag;
    public boolean savedSecondFlag;
    public Object result;
    public int label;
    public final TransferController controller;

    public FlagsContinuation(TransferController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return controller.lockTransfer(false, false, null, this);
    }
}
