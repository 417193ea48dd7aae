package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.device.DeviceSession;

/** Returns whether the owner's listening flag for the device's serial number is set. */
public final class DeviceRegistrationCheck extends qn.i_2 implements wn.e {

    public final AlleTroUseCase owner;
    public final DeviceSession device;

    public DeviceRegistrationCheck(AlleTroUseCase owner, DeviceSession device, on.e completion) {
        super(2, completion);
        this.owner = owner;
        this.device = device;
    }

    /**
     * The emitted Boolean is dropped, and the new instance shares only owner and device.
     */
    @Override
    public final on.e create(Object value, on.e completion) {
        return new DeviceRegistrationCheck(owner, device, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeviceRegistrationCheck) create((Boolean) value, (on.e) completion))
                .invokeSuspend(ln.x_2.a);
    }

    /**
     * listeningFlags is read at each call, so every emission reflects the current flag under the
     * device's serial number. The result compares that flag with Boolean.TRUE, and the emitted
     * value plays no part.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        return dl.b_2.e(owner.listeningFlags.get(device.getSerialNumber()), Boolean.TRUE);
    }
}
