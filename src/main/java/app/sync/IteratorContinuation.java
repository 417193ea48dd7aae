/*
 * Saves the state of FavoriteTeamSyncer.saveTeams across a suspension. It keeps an Iterator so the
 * position in an iteration survives the pause, and calls saveTeams again when resumed.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public FavoriteTeamSyncer syncer;
    public Iterator iterator;
    public Object result;
    public int label;
    public final FavoriteTeamSyncer owner;

    public IteratorContinuation(FavoriteTeamSyncer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Null is passed instead of the original argument, so the iteration continues from the
        // saved iterator.
        return owner.saveTeams(null, this);
    }
}
