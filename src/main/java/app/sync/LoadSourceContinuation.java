/*
 * Resumption frame for FormatSettingsManager.handleSettingsChange. It has manager and
 * DeviceSession slots that this class never writes, and it resumes by re-entering
 * handleSettingsChange with itself as the continuation.
 */
package app.sync;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSourceContinuation extends ContinuationImpl {
    public final FormatSettingsManager formatSettingsManager;
    public FormatSettingsManager manager;
    public DeviceSession session;
    public int label;
    public Object result;

    public LoadSourceContinuation(FormatSettingsManager formatSettingsManager, Continuation continuation) {
        super(continuation);
        this.formatSettingsManager = formatSettingsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the suspension point is kept. The null argument carries no
        // session, so one saved earlier must come from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.formatSettingsManager.handleSettingsChange(null, this);
    }
}
