/*
 * Continuation frame for DfuUploader.resumeUpload, with cachedWorker holding a saved uploader
 * across suspension. invokeSuspend stores the result, sets the sign bit of label as the resumption
 * marker, and calls resumeUpload with null arguments and this frame.
 */
package app.dfu3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeUploadContinuation extends ContinuationImpl {
    public DfuUploader cachedWorker;
    public Object result;
    public int label;
    public final DfuUploader worker;

    public ResumeUploadContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object iResumeUpload = this.worker.resumeUpload(null, null, null, this);
        // The suspended marker is returned as is. Other values go through ln.k_2.box.
        return iResumeUpload == CoroutineSingletons.COROUTINE_SUSPENDED ? iResumeUpload : ln.k_2.box(iResumeUpload);
    }
}
