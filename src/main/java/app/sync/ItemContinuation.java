/*
 * Suspension frame for AlertSettingsSync.getAlarmMelody. Only the resume result and state label
 * are kept.
 */
package app.sync;

import fd.AlertSettingsSync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlertSettingsSync repository;

    public ItemContinuation(AlertSettingsSync repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // getAlarmMelody is called with null and this frame, and whatever it returns is passed
        // straight back.
        return this.repository.getAlarmMelody(null, this);
    }
}
