/*
 * Holds the resume state for a suspended SettingsValueMapper.emit call. When resumed, it records
 * the value in result and re-enters emit with itself, so the call continues from where it stopped.
 */
package app.activity.map;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsValueMapper collector;

    public ForwardContinuation(SettingsValueMapper settingsValueMapper, Continuation continuation) {
        super(continuation);
        this.collector = settingsValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resumption rather than a fresh emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
