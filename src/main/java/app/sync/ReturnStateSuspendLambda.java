package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A one-argument suspend lambda that returns the captured timedValue without suspending.
 */
public final class ReturnStateSuspendLambda extends qn.i_2 implements wn.c {
    public final TimedValue timedValue;

    public ReturnStateSuspendLambda(TimedValue timedValue, on.e continuation) {
        super(1, continuation);
        this.timedValue = timedValue;
    }

    @Override
    public final on.e create(on.e continuation) {
        // Every new instance carries the same captured timedValue.
        return new ReturnStateSuspendLambda(this.timedValue, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ReturnStateSuspendLambda) create((on.e) obj)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        return this.timedValue;
    }
}
