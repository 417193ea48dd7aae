/*
 * Suspension frame for SettingsValueMapper.emit. It carries only the resume result and the label
 * between calls.
 */
package app.sync7;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsValueMapper collector;

    public FlowEmitContinuation(SettingsValueMapper settingsValueMapper, Continuation continuation) {
        super(continuation);
        this.collector = settingsValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // Returning emit's own result lets a further suspension marker pass straight up to the
        // caller.
        return this.collector.emit(null, this);
    }
}
