/*
 * Continuation frame for DfuUploader.validateImage. invokeSuspend saves the resume result, sets
 * the sign bit of label to mark a resumption, and calls validateImage on the stored uploader with
 * this frame.
 */
package app.dfu3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateImageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DfuUploader worker;

    public ValidateImageContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object iValidateImage = this.worker.validateImage(this);
        // The suspended marker is passed back unchanged so the caller suspends. Other values go
        // through ln.k_2.box.
        return iValidateImage == CoroutineSingletons.COROUTINE_SUSPENDED ? iValidateImage : ln.k_2.box(iValidateImage);
    }
}
