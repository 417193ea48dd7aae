/*
 * Resume state for LogFileSender.sendLargeLogFiles, keeping the owner and an iterator across
 * suspensions. invokeSuspend stores the result, sets the sign bit of label and calls
 * sendLargeLogFiles with null and this.
 */
package app.sync7;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OuterCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LogFileSender owner;
    public Iterator iterator;
    public final LogFileSender outer;

    public OuterCallContinuation(LogFileSender outer, Continuation $completion) {
        super($completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendLargeLogFiles(null, this);
    }
}
