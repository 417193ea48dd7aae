/*
 * Saves the suspended state of ChronoSelectionCollector.emit, namely the resume value, a label
 * word and fields for locals. On resume it re-enters emit with itself, so the collector continues
 * from its saved point.
 */
package app.chrono;

import chrono.ChronoLog;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChronoContinuation extends ContinuationImpl {
    public ChronoSelectionCollector checked;
    public ChronoLog device;
    public Object value;
    public int label;
    public final ChronoSelectionCollector source;

    public ChronoContinuation(ChronoSelectionCollector chronoSelectionCollector, Continuation continuation) {
        super(continuation);
        this.source = chronoSelectionCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit set on label marks the re-entry as a resumption with this saved state, not
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
