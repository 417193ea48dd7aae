/*
 * Carries SyncItem.processPending's state across a suspension; its iterator, action and label
 * fields let a resumed call pick up where it stopped.
 */
package app.sync4;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeContinuation extends ContinuationImpl {
    public kotlin.jvm.functions.Function2 action;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SyncItem owner;

    public ChangeContinuation(SyncItem syncItem, Continuation continuation) {
        super(continuation);
        this.owner = syncItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags this as a resumption for processPending, which is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPending(null, this);
    }
}
