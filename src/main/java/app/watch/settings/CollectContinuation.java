/*
 * Kotlin continuation for ByteFlowMapper.emit. When the suspended call resumes, invokeSuspend
 * saves the resumed value, sets the top bit of stateLabel (label 1 becomes -2147483647), and calls
 * emit again with null and this object, returning whatever emit returns, including the suspension
 * marker.
 */
package app.watch.settings;

import app.fenbetia.decode.ByteFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public final ByteFlowMapper collector;

    public CollectContinuation(ByteFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
