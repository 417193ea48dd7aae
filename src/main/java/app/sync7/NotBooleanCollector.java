/*
 * A two-argument suspend lambda that returns the logical negation of the Boolean it is invoked
 * with, without suspending. invoke builds a fresh instance through create before running it.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Maps a boolean to its logical negation. */
public final class NotBooleanCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public boolean flag;

    public NotBooleanCollector(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NotBooleanCollector copy = new NotBooleanCollector(completion);
        // Unboxing here throws NullPointerException for a null value.
        copy.flag = (Boolean) value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((NotBooleanCollector) create((Boolean) value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        // A true input yields false, and a false input yields true.
        return !flag;
    }
}
