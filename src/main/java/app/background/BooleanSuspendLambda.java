package app.background;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda of arity two that returns its Boolean argument unchanged.
 */
public final class BooleanSuspendLambda extends qn.i_2 implements wn.e {
    public boolean value;

    public BooleanSuspendLambda(on.e continuation) {
        super(2, continuation);
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(continuation);
        // Unboxing throws if the first argument is null or is not a Boolean.
        booleanSuspendLambda.value = ((Boolean) obj).booleanValue();
        return booleanSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call, so value is never shared between invocations.
        return ((BooleanSuspendLambda) create(obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        return Boolean.valueOf(this.value);
    }
}
