/*
 * Suspension frame for PowerSettingsSync.getEcoModeSetting with no saved locals beyond result and
 * label.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PowerSettingsSync repository;

    public SyncStepContinuation(PowerSettingsSync repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Resumption passes null as the first argument. getEcoModeSetting's value is returned
        // unchanged, suspended marker included.
        return this.repository.getEcoModeSetting(null, this);
    }
}
