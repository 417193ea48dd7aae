/*
 * Continuation for SettingsValueMapper.emit. It keeps the resume value and step label, and
 * re-calls emit with itself when resumed.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsValueMapper owner;

    public EmitContinuation4(SettingsValueMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Null stands in for the value argument, so the original value is not passed again on
        // resumption.
        return owner.emit(null, this);
    }
}
