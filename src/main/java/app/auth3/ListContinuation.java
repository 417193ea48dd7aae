/*
 * Holds a suspended sendLogs call of LogSender, with fields for a list, an iterator over it and
 * the current item. On resume it stores the value, sets the top bit of label and calls sendLogs
 * again.
 */
package app.auth3;

import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Object state;
    public Object item;
    public Iterator iterator;
    public List items;
    public Object result;
    public int label;
    public final LogSender owner;

    public ListContinuation(LogSender logSender, Continuation continuation) {
        super(continuation);
        this.owner = logSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.sendLogs(null, this);
        // Returns the suspension marker unchanged when sendLogs suspends again. Otherwise the
        // result is passed through ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
