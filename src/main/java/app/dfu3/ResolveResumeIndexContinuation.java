/*
 * Continuation frame for DfuUploader.resolveResumeIndex. invokeSuspend saves the result, sets the
 * sign bit of label as the resumption marker, and re-enters resolveResumeIndex with null arguments
 * and this frame.
 */
package app.dfu3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveResumeIndexContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DfuUploader worker;

    public ResolveResumeIndexContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.resolveResumeIndex(null, null, this);
    }
}
