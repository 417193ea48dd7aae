/*
 * Continuation frame for DfuUploader.pollWatchStatus. Besides the label and resume result, it
 * keeps a saved uploader, a DfuStatusResponse and an index between suspensions. invokeSuspend
 * records the result, sets the sign bit of label to mark a resumption, and re-enters
 * pollWatchStatus with this frame.
 */
package app.dfu3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.viewmodel.coroutines.DfuStatusResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollWatchStatusContinuation extends ContinuationImpl {
    public DfuUploader worker;
    public DfuStatusResponse file;
    public int index;
    public Object result;
    public int label;
    public final DfuUploader worker2;

    public PollWatchStatusContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker2 = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object iPollWatchStatus = this.worker2.pollWatchStatus(this);
        // A suspended marker is returned unchanged; any finished value is passed through
        // ln.k_2.box.
        return iPollWatchStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? iPollWatchStatus : ln.k_2.box(iPollWatchStatus);
    }
}
