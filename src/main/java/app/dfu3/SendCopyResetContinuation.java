/*
 * Continuation frame for DfuUploader.sendCopyReset. invokeSuspend stores the resume result, sets
 * the sign bit of label to flag a resumption, and calls sendCopyReset with 0, null and this frame.
 */
package app.dfu3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendCopyResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DfuUploader worker;

    public SendCopyResetContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object iSendCopyReset = this.worker.sendCopyReset(0, null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller also suspends. Other results
        // pass through ln.k_2.box.
        return iSendCopyReset == CoroutineSingletons.COROUTINE_SUSPENDED ? iSendCopyReset : ln.k_2.box(iSendCopyReset);
    }
}
