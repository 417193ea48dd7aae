/*
 * Continuation for a collector's emit call. It records the resume value and the label, then calls
 * emit again with itself.
 */
package app.releasenote;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseNoteCollectorContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final SettingsValueMapper collector;

    public ReleaseNoteCollectorContinuation(SettingsValueMapper settingsValueMapper, Continuation continuation) {
        super(continuation);
        this.collector = settingsValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the collector.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
