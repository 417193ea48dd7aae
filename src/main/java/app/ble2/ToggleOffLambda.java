/*
 * Suspending two-argument function that returns its Boolean argument unchanged, whatever its name
 * suggests: true gives true and false gives false. It never suspends and has the same body as
 * ToggleLambda.
 */
package app.ble2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ToggleOffLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;

    public ToggleOffLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ToggleOffLambda toggleOffLambda = new ToggleOffLambda(continuation);
        // create copies the unboxed argument into Z$0, which is the only state the body reads.
        toggleOffLambda.Z$0 = ((Boolean) obj).booleanValue();
        return toggleOffLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Boolean argument fails here with NullPointerException or
        // ClassCastException, before any coroutine is created.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation<Unit> continuation = (Continuation) obj2;
        return ((ToggleOffLambda) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        boolean temp = Z$0;
        return Boolean.valueOf(temp);
    }
}
