package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Lambda object taking only a completion. Its body returns the TimedValue it was built with.
 */
public final class ValueSuspendLambda extends qn.i_2 implements wn.c {

    public final TimedValue instance;

    public ValueSuspendLambda(TimedValue timedvalue, on.e completion) {
        super(1, completion);
        instance = timedvalue;
    }

    @Override
    public final on.e create(on.e completion) {
        return new ValueSuspendLambda(instance, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ValueSuspendLambda) create((on.e) obj)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The input is passed to db.d.F0 before the captured value is returned.
        db.d.F0(obj);
        return instance;
    }

}
