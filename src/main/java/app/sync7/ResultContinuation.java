/*
 * Holds the label and the last result for MigrationRunner.runMigration between suspensions.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for MigrationRunner.runMigration; wraps a direct result. */
public final class ResultContinuation extends ContinuationImpl {

    public int state;
    public Object result;

    public final MigrationRunner host;

    public ResultContinuation(MigrationRunner host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // COROUTINE_SUSPENDED is passed back as is. Any other result of runMigration goes through
        // ln.k_2.box first, so the caller receives an object.
        Object raw = host.runMigration(this);
        if (raw == CoroutineSingletons.COROUTINE_SUSPENDED) return raw;
        return ln.k_2.box(raw);
    }
}
