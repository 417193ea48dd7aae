/*
 * Continuation frame for the static DfuUploader.writeFirmwareSegment. invokeSuspend stores the
 * resume result, sets the sign bit of label to flag a resumption, and calls writeFirmwareSegment
 * with the stored uploader, a null argument and this frame.
 */
package app.dfu3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteFirmwareSegmentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DfuUploader worker;

    public WriteFirmwareSegmentContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object iWriteFirmwareSegment = DfuUploader.writeFirmwareSegment(this.worker, null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends as well. Any completed
        // value passes through ln.k_2.box.
        return iWriteFirmwareSegment == CoroutineSingletons.COROUTINE_SUSPENDED ? iWriteFirmwareSegment : ln.k_2.box(iWriteFirmwareSegment);
    }
}
