package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Two-argument lambda whose body ignores its value and always returns ln.x_2.a.
 */
public final class SyncSuspendLambda extends qn.i_2 implements wn.e {

    public SyncSuspendLambda(on.e completion) {
        super(2, completion);
    }

    @Override
    public final on.e create(Object obj, on.e completion) {
        return new SyncSuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // A non-TimedValue first argument fails the cast with ClassCastException. The value is
        // dropped.
        return ((SyncSuspendLambda) create((TimedValue) obj, (on.e) obj1)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        return ln.x_2.a;
    }

}
