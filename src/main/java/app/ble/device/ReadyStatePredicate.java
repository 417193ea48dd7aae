/*
 * Suspend predicate over a device state. It answers true only for DeviceState.READY, and false for
 * any other state and for null.
 */
package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice.DeviceState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadyStatePredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current call, set only by create.
     */
    public Object state;

    public ReadyStatePredicate(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadyStatePredicate predicate = new ReadyStatePredicate(continuation);
        predicate.state = obj;
        return (Continuation) predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance through create, so the stored state is private to that
        // call; a non-DeviceState argument makes the cast throw.
        return ((ReadyStatePredicate) create((DeviceState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reference comparison with the constant; the result is boxed to Boolean because the
        // method returns Object.
        return this.state == DeviceState.READY;
    }
}
