/*
 * Suspension frame for WatchFontSyncer.syncFonts, which takes only a continuation: invokeSuspend
 * stores the resumed value, sets label's sign bit and calls syncFonts on owner with this frame.
 */
package app.sync7;

import app.ble.TransformingFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class ScopeContinuation extends ContinuationImpl {

    /**
     * processor, source, scope and flow are not written in this class.
     */
    public WatchFontSyncer processor;
    public TransformingFlow source;
    public CoroutineScope scope;
    public StateFlow flow;
    public Object result;
    public int label;
    public final WatchFontSyncer owner;

    public ScopeContinuation(WatchFontSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.syncFonts(this);
    }
}
