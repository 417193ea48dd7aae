/*
 * Suspension frame for SettingsValueMapper.emit: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls emit again with this frame as its continuation.
 */
package app.sync7;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SettingsValueMapper collector;

    public CollectContinuation(SettingsValueMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing 0x80000000 changes only the top bit, so a label of 2 becomes 0x80000002.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
