/*
 * Resume state for a suspended FormatSettingsManager.refreshFormats call. When resumed, it records
 * the value, sets the sign bit of label to flag the resumption, and calls refreshFormats again
 * with itself; L$0 and L$1 are two extra FormatSettingsManager slots it carries.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {
    public FormatSettingsManager L$0;
    public FormatSettingsManager L$1;
    public Object result;
    public int label;
    public final FormatSettingsManager this$0;

    public LoadContinuation3(FormatSettingsManager formatSettingsManager, Continuation continuation) {
        super(continuation);
        this.this$0 = formatSettingsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshFormats(this);
    }
}
