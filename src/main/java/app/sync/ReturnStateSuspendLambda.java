/*
 * One-argument suspend lambda that yields a fixed TimedValue. create copies the stored value into
 * a new instance with the given continuation, and invoke runs that instance's body once and
 * returns its result. The body calls db.d.F0 with the resume value and then returns the stored
 * TimedValue.
 */
package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReturnStateSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final TimedValue timedValue;

    public ReturnStateSuspendLambda(TimedValue timedValue, Continuation continuation) {
        super(1, continuation);
        this.timedValue = timedValue;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copying timedValue into each new instance means every invocation returns the same object
        // that was captured at construction.
        return new ReturnStateSuspendLambda(this.timedValue, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike the Unit-returning lambdas, invoke returns what invokeSuspend produces, which is
        // always the stored timedValue because the body never suspends.
        return ((ReturnStateSuspendLambda) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to db.d.F0 before the captured value is returned.
        db.d.F0(obj);
        return this.timedValue;
    }
}
