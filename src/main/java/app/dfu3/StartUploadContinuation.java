/*
 * Continuation frame for DfuUploader.startUpload. invokeSuspend stores the resume result, sets the
 * sign bit of label as the resumption marker, and re-enters startUpload.
 */
package app.dfu3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartUploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DfuUploader worker;

    public StartUploadContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // startUpload takes eight arguments, with this frame in the sixth position and null in all
        // the others.
        Object iStartUpload = this.worker.startUpload(null, null, null, null, null, this, null, null);
        // COROUTINE_SUSPENDED is returned as is; other results go through ln.k_2.box.
        return iStartUpload == CoroutineSingletons.COROUTINE_SUSPENDED ? iStartUpload : ln.k_2.box(iStartUpload);
    }
}
