/*
 * One-argument suspend lambda that captures a TimedValue and returns that same object as its
 * result without suspending. invoke casts its argument to Continuation, and create passes the
 * captured value into the new instance. So every run yields the instance given to the constructor.
 */
package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ValueSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final TimedValue instance;

    public ValueSuspendLambda(TimedValue timedvalue, Continuation completion) {
        super(1, completion);
        instance = timedvalue;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ValueSuspendLambda(instance, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ValueSuspendLambda) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        db.d.F0(obj);
        return instance;
    }

}
