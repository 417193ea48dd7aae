package app.main;

import app.sync.SettingsValueMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for a suspended SettingsValueMapper.emit call. On resume it stores the
 * result, sets the sign bit of stateLabel, which emit reads as a resumption rather than a fresh
 * call, and calls emit again with this continuation.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final SettingsValueMapper $this_collect;
    public Object result;
    public int stateLabel;

    public EmitContinuation(SettingsValueMapper settingsValueMapper, Continuation continuation) {
        super(continuation);
        this.$this_collect = settingsValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.$this_collect.emit(null, this);
    }
}
