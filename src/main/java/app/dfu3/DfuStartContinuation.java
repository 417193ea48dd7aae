/*
 * Continuation frame for the static DfuUploader.validateAndInstall. Between suspensions it keeps a
 * cached uploader, an input, the DfuWorker.DfuType and the resume result.
 */
package app.dfu3;

import com.fenbetia.tissotble.worker.dfu.DfuWorker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DfuStartContinuation extends ContinuationImpl {
    public DfuUploader cachedWorker;
    public Object input;
    public int label;
    public final DfuUploader worker;
    public DfuWorker.DfuType type;
    public Object result;

    public DfuStartContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the marker Kotlin's suspend state machines check to
        // tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        Object validateAndInstall = DfuUploader.validateAndInstall(null, this.worker, null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other result
        // is passed through ln.k_2.box.
        return validateAndInstall == CoroutineSingletons.COROUTINE_SUSPENDED ? validateAndInstall : ln.k_2.box(validateAndInstall);
    }
}
