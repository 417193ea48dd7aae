/*
 * Two-argument suspend lambda whose body does nothing with its input. invoke builds a fresh
 * instance through create, runs its body once with Unit, and returns Unit. The body calls db.d.F0
 * with the resume value and finishes without suspending.
 */
package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveRingingSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ObserveRingingSuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveRingingSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to TimedValue, so any other type throws ClassCastException.
        // create then discards it, and the new instance keeps only the continuation.
        ObserveRingingSuspendLambda observeRingingSuspendLambda = (ObserveRingingSuspendLambda) create((TimedValue) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Whatever invokeSuspend returns is ignored here, and Unit is always the result of invoke.
        observeRingingSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to db.d.F0 before the body completes with Unit.
        db.d.F0(obj);
        return kotlin.Unit.INSTANCE;
    }
}
