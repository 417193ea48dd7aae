/*
 * Suspending two-argument function that returns its Boolean argument unchanged and never suspends.
 */
package app.ble2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument between create and invokeSuspend; only create sets it.
     */
    public boolean Z$0;

    public ToggleLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ToggleLambda toggleLambda = new ToggleLambda(continuation);
        toggleLambda.Z$0 = ((Boolean) obj).booleanValue();
        return toggleLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one. Otherwise true yields Boolean.TRUE and false yields Boolean.FALSE.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation<Unit> continuation = (Continuation) obj2;
        return ((ToggleLambda) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        boolean temp = Z$0;
        return Boolean.valueOf(temp);
    }
}
