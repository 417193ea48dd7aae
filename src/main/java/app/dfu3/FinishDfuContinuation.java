/*
 * Continuation frame for DfuUploader.finishDfu. invokeSuspend records the resume result, marks
 * label as resumed through its sign bit, and re-enters finishDfu on worker2 with this frame.
 */
package app.dfu3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishDfuContinuation extends ContinuationImpl {
    public DfuUploader worker;
    public Object result;
    public int label;
    public final DfuUploader worker2;

    public FinishDfuContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker2 = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker2.finishDfu(null, this);
    }
}
