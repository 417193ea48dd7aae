/*
 * Continuation frame for DfuUploader.installImage. invokeSuspend saves the resume result, flags
 * label with its sign bit as a resumption, and calls installImage on the stored uploader with this
 * frame.
 */
package app.dfu3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallImageContinuation extends ContinuationImpl {
    public Object result;
    public final DfuUploader worker;
    public int label;

    public InstallImageContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object iInstallImage = this.worker.installImage(this);
        // COROUTINE_SUSPENDED is passed back as is so the caller suspends too. Other values go
        // through ln.k_2.box.
        return iInstallImage == CoroutineSingletons.COROUTINE_SUSPENDED ? iInstallImage : ln.k_2.box(iInstallImage);
    }
}
