/*
 * Suspension state for SettingsValueMapper.emit: on resume, invokeSuspend saves the value into
 * result, marks label, and re-enters emit with a null value and this continuation.
 */
package app.mywatch;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SettingsValueMapper flowCollector;
    public Object result;
    public int label;

    public EmitContinuation(SettingsValueMapper fontTransferUpdater, Continuation continuation) {
        super(continuation);
        this.flowCollector = fontTransferUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
