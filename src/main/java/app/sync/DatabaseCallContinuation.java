/*
 * Runs as a Function2 coroutine body. create drops the value argument and keeps only the
 * continuation, and invokeSuspend returns Unit on its first pass.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Two-argument suspend lambda that completes without doing any work.
 */
public final class DatabaseCallContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public DatabaseCallContinuation(Continuation dtoDef) {
        // Arity 2 matches the Function2 interface this class implements.
        super(2, dtoDef);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DatabaseCallContinuation(continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a TimedValue, or the cast throws ClassCastException. A null
        // passes the cast.
        return ((DatabaseCallContinuation) create((app.zip.TimedValue) p0, (Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // There is no suspension point, so COROUTINE_SUSPENDED is never returned.
        return kotlin.Unit.INSTANCE;
    }
}
