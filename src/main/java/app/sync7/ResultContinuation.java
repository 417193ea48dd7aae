package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Continuation for MigrationRunner.runMigration; wraps a direct result. */
public final class ResultContinuation extends qn.c {

    public int state;
    public Object result;

    public final MigrationRunner host;

    public ResultContinuation(MigrationRunner host, on.e completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The suspended marker passes through unwrapped. Any direct migration result is wrapped in
        // a new ln.k_2.
        Object raw = host.runMigration(this);
        if (raw == CoroutineSingletons.COROUTINE_SUSPENDED) return raw;
        return new ln.k_2(raw);
    }
}
