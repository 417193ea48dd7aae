/*
 * Suspend lambda used as a state predicate; invoke makes a fresh instance holding the given state
 * via create and evaluates it straight away, so it never suspends and each instance serves one
 * value.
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
 * Predicate over FenbetiaDevice.DeviceState that is true only for DISCONNECTED.
 */
public final class IsDisconnectedCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public IsDisconnectedCheck(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        IsDisconnectedCheck isDisconnectedCheck = new IsDisconnectedCheck(continuation);
        isDisconnectedCheck.state = state;
        return isDisconnectedCheck;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast rejects any argument that is not a DeviceState with ClassCastException.
        return ((IsDisconnectedCheck) create((FenbetiaDevice.DeviceState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        // A null state compares unequal and gives false; the boolean is boxed as the lambda's
        // Object result.
        return (FenbetiaDevice.DeviceState) state == FenbetiaDevice.DeviceState.DISCONNECTED;
    }
}
