/*
 * Continuation frame for DfuUploader.sendResetCopy. invokeSuspend saves the resume result, sets
 * the sign bit of label as the resumption marker, and re-enters sendResetCopy with this frame.
 */
package app.dfu3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendResetCopyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DfuUploader worker;

    public SendResetCopyContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendResetCopy = this.worker.sendResetCopy(this);
        // The suspended marker goes back unchanged so the caller suspends. Any other value passes
        // through ln.k_2.box.
        return sendResetCopy == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResetCopy : ln.k_2.box(sendResetCopy);
    }
}
