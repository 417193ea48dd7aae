/*
 * Suspension frame for SettingsValueMapper.emit: on resume it records the value in result, sets
 * label's sign bit and calls emit on collector again, passing itself.
 */
package app.sync7;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SettingsValueMapper collector;

    public EmitContinuation(SettingsValueMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
