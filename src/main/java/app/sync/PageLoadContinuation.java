/*
 * Suspension frame for SettingRepository.loadSettingsByIds with no saved locals.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingRepository repository;

    public PageLoadContinuation(SettingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Resumption passes null for the first argument and 0 for the int. The callee's result,
        // suspended marker included, is returned as is.
        return this.repository.loadSettingsByIds(null, 0, this);
    }
}
