/*
 * Continuation frame for DfuUploader.beginDfu. invokeSuspend saves the resume result, sets the
 * sign bit of label to mark a resumption, and calls beginDfu again with null arguments and this
 * frame.
 */
package app.dfu3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BeginDfuContinuation extends ContinuationImpl {
    public DfuUploader worker;
    public String name;
    public Object result;
    public int label;
    public final DfuUploader worker2;

    public BeginDfuContinuation(DfuUploader dfuUploader, Continuation continuation) {
        super(continuation);
        this.worker2 = dfuUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DfuUploader.beginDfu(this.worker2, null, null, this);
    }
}
