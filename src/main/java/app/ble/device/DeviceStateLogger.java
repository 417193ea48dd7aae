/*
 * Suspend lambda that takes a DeviceState and writes it to the debug log under the
 * connectedAndBonded() text. It has no other effect and always returns Unit.
 */
package app.ble.device;

import app.logging.TogLogger;
import com.fenbetia.tissotble.FenbetiaDevice.DeviceState;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current call, set only by create and read once in invokeSuspend.
     */
    public Object state;

    public DeviceStateLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceStateLogger logger = new DeviceStateLogger(continuation);
        logger.state = obj;
        return (Continuation) logger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call through create, so concurrent calls each see their own
        // state; the cast throws if the first argument is not a DeviceState.
        return ((DeviceStateLogger) create((DeviceState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure rather than a value.
        ResultKt.throwOnFailure(obj);
        DeviceState DeviceState = (DeviceState) this.state;
        // A null state is printed as the text null, so logging never fails on it.
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "connectedAndBonded() state " + DeviceState, null, 28);
        return Unit.INSTANCE;
    }
}
