/*
 * A two-argument suspend lambda that, each time it runs, compares the current entry for the
 * device's serial number in owner.listeningFlags with Boolean.TRUE through dl.b_2.e, without
 * suspending.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Returns whether the owner's listening flag for the device's serial number is set. */
public final class DeviceRegistrationCheck extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AlleTroUseCase owner;
    public final DeviceSession device;

    public DeviceRegistrationCheck(AlleTroUseCase owner, DeviceSession device, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The passed value is dropped while owner and device carry over. The answer therefore
        // depends on the map's contents when invokeSuspend runs, not on the value passed in.
        return new DeviceRegistrationCheck(owner, device, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast to Boolean before create discards it, so a non-Boolean argument throws
        // ClassCastException.
        return ((DeviceRegistrationCheck) create((Boolean) value, (Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        // The key is read through getSerialNumber() on each run, not cached when the lambda is
        // built.
        return dl.b_2.e(owner.listeningFlags.get(device.getSerialNumber()), Boolean.TRUE);
    }
}
