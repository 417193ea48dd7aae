/*
 * Holds the suspended state of AlertSettingsSync.syncVibrationPattern and re-enters that method
 * each time it is resumed.
 */
package app.sync;

import fd.AlertSettingsSync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final AlertSettingsSync this$0;

    /**
     * The parameter named userInterfaceRepository is an AlertSettingsSync; it becomes this$0, the
     * receiver of every re-entry.
     */
    public DataContinuation(AlertSettingsSync userInterfaceRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = userInterfaceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncVibrationPattern(null, null, this);
    }
}
