/*
 * Saves the state of CountdownSyncRepository.syncWatchCountdowns across a suspension: a
 * repository, a name, a CountDownEntity and a flag. When resumed, it re-enters that method with
 * itself.
 */
package app.sync;

import app.chrono.entity.CountDownEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl {
    public CountdownSyncRepository repository;
    public String name;
    public CountDownEntity countDown;
    public boolean flag;
    public Object result;
    public int label;
    public final CountdownSyncRepository owner;

    public FetchContinuation4(CountdownSyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Null, 0, null and false replace the original arguments, so those values are not
        // re-supplied here; the saved fields carry the state.
        return owner.syncWatchCountdowns(null, 0, null, false, this);
    }
}
