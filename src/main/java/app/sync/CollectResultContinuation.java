/*
 * Resumption frame for FormatSettingsManager.loadTimeFormat. It keeps the manager, the label and
 * the resume value, and resumes by calling loadTimeFormat with itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectResultContinuation extends ContinuationImpl {
    public final FormatSettingsManager formatSettingsManager;
    public int label;
    public Object result;

    public CollectResultContinuation(FormatSettingsManager formatSettingsManager, Continuation continuation) {
        super(continuation);
        this.formatSettingsManager = formatSettingsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the stored suspension point in the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.formatSettingsManager.loadTimeFormat(this);
    }
}
