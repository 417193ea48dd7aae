/*
 * Suspension frame for SettingsValueMapper.emit that holds nothing beyond the resume result and
 * the label.
 */
package app.sync7;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsValueMapper collector;

    public FlowEmitRetryContinuation(SettingsValueMapper settingsValueMapper, Continuation continuation) {
        super(continuation);
        this.collector = settingsValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including a suspension marker, goes unchanged to whoever resumed
        // this frame.
        return this.collector.emit(null, this);
    }
}
