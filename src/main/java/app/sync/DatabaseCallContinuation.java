package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Two-argument suspend lambda that completes without doing any work.
 */
public final class DatabaseCallContinuation extends qn.i_2 implements wn.e {
    public DatabaseCallContinuation(on.e dtoDef) {
        super(2, dtoDef);
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        // The first argument is dropped, and each call builds a fresh instance, so one lambda can
        // be invoked many times.
        return new DatabaseCallContinuation(continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a TimedValue or null, because any other type throws ClassCastException.
        return ((DatabaseCallContinuation) create((app.zip.TimedValue) p0, (on.e) p1)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // This returns the same value whatever the arguments were.
        return ln.x_2.a;
    }
}
