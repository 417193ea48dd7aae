/*
 * Suspend lambda tested against each device state; invoke clones it through create with the state
 * and evaluates it at once, returning a boxed Boolean without ever suspending.
 */
package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Predicate over a FenbetiaDevice.DeviceState. It is true for every state except READY, so
 * READY_FOR_APP and READY_FOR_OBSERVATION also count as not ready.
 */
public final class NotReadyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public NotReadyCheck(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        NotReadyCheck notReadyCheck = new NotReadyCheck(continuation);
        notReadyCheck.state = state;
        return notReadyCheck;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast throws ClassCastException for any argument that is not a DeviceState.
        return ((NotReadyCheck) create((FenbetiaDevice.DeviceState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        // Only READY gives false: a null state gives true, and so do DISCONNECTED and
        // ERROR_FOR_APP.
        return (FenbetiaDevice.DeviceState) state != FenbetiaDevice.DeviceState.READY;
    }
}
