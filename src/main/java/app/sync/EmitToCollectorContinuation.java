/*
 * Resumption frame for SettingsValueMapper.emit. It records the resume value and label, then calls
 * emit again with a null item and this frame.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitToCollectorContinuation extends ContinuationImpl {
    public final SettingsValueMapper settingsValueMapper;
    public int label;
    public Object result;

    public EmitToCollectorContinuation(SettingsValueMapper settingsValueMapper, Continuation continuation) {
        super(continuation);
        this.settingsValueMapper = settingsValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the suspension point in the lower bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return this.settingsValueMapper.emit(null, this);
    }
}
