/*
 * Saves the state of DalbeTroRepository.emitMaxSyncDate across a suspension. It keeps an Iterator
 * and a Comparable in previous so a pass over values can continue after the pause.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SortContinuation extends ContinuationImpl {
    public DalbeTroRepository repository;
    public Iterator iterator;
    public Comparable previous;
    public Object result;
    public int label;
    public final DalbeTroRepository owner;

    public SortContinuation(DalbeTroRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // No arguments other than this object are passed, so the iteration resumes from the saved
        // iterator and previous.
        return owner.emitMaxSyncDate(this);
    }
}
