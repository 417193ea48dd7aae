/*
 * Holds the suspended state of GeneralLogTransferService.sendRequest (the controller, the
 * resumption result and the state label) and resumes it by calling sendRequest again with itself.
 */
package generallog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation used when {@link GeneralLogTransferService#sendRequest} suspends. */
public final class ReceiveContinuation extends ContinuationImpl {
    public final GeneralLogTransferService controller;

    public Object result;

    public int label;

    public ReceiveContinuation(GeneralLogTransferService generalLogTransferService, Continuation continuation) {
        super(continuation);
        this.controller = generalLogTransferService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resumption, and sendRequest is re-entered with a zero byte, null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        Object objSendRequest = this.controller.sendRequest((byte) 0, null, this);
        // Another suspension is passed through unchanged. Otherwise the result goes through
        // ln.k_2.box before being returned.
        if (objSendRequest == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSendRequest;
        }
        return ln.k_2.box(objSendRequest);
    }
}
