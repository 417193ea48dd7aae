/*
 * Suspension frame for MigrationChecker.migrate: invokeSuspend stores the resumed value, sets
 * label's sign bit and calls migrate(false, this) on owner.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MigrationChecker owner;

    public FlagContinuation(MigrationChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        Object result = owner.migrate(false, this);
        // The suspended marker passes through untouched; a completed result goes through
        // ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
