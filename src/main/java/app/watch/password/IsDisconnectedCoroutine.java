/*
 * Tests a device connection state and returns Boolean true only for DISCONNECTED. create stores
 * the state in a new instance and invoke returns invokeSuspend's Boolean directly, so the caller
 * gets the answer rather than Unit.
 */
package app.watch.password;

import com.fenbetia.tissotble.FenbetiaDevice.DeviceState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.database.ResultUtils;

public final class IsDisconnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public IsDisconnectedCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IsDisconnectedCoroutine isDisconnectedCoroutine = new IsDisconnectedCoroutine(continuation);
        isDisconnectedCoroutine.state = obj;
        return isDisconnectedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling lambdas that drop the result and return Unit, this returns the
        // Boolean, which is what makes it usable as a test.
        return ((IsDisconnectedCoroutine) create((DeviceState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Compares the enum by identity; a null state gives false.
        return Boolean.valueOf(((DeviceState) this.state) == DeviceState.DISCONNECTED);
    }
}
