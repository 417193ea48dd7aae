/*
 * A two-argument suspend lambda that hands back the Boolean it received, without suspending.
 * invoke creates a new instance through create and then runs invokeSuspend on it.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Collector that returns the emitted boolean flag unchanged. */
public final class FlagCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public boolean flag;

    public FlagCollector(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object emitted, Continuation completion) {
        FlagCollector collector = new FlagCollector(completion);
        // The cast and unboxing throw when emitted is null or not a Boolean.
        collector.flag = (Boolean) emitted;
        return collector;
    }

    @Override
    public final Object invoke(Object emitted, Object completion) {
        return ((FlagCollector) create((Boolean) emitted, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        // This returns the value captured in create, autoboxed; result is not otherwise used.
        return flag;
    }
}
