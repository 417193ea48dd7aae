/*
 * Resume state for SettingsValueMapper.emit, holding only result and label. invokeSuspend stores
 * the result, sets label's sign bit and re-calls emit with a null value, so the resumed call
 * relies on this object alone.
 */
package app.sync7;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitForwardContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsValueMapper outer;

    public EmitForwardContinuation2(SettingsValueMapper outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
