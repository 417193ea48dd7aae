package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import app.jobs.Job;
import ln.Unit;
import on.Continuation;
import qn.SuspendLambda;
import wn.Function2;

/**
 * Reacts to device state changes. Only DISCONNECTED acts on the held job; every other state does
 * nothing.
 */
public final class DisconnectCleanup extends SuspendLambda implements Function2 {
    public Object state;
    public final Job job;

    public DisconnectCleanup(Job job, Continuation continuation) {
        this.job = job;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        DisconnectCleanup disconnectCleanup = new DisconnectCleanup(job, continuation);
        disconnectCleanup.state = state;
        return disconnectCleanup;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke returns Unit whatever invokeSuspend produced, so callers never get a result from
        // this handler.
        DisconnectCleanup disconnectCleanup = (DisconnectCleanup) create((FenbetiaDevice.DeviceState) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        disconnectCleanup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        if ((FenbetiaDevice.DeviceState) state == FenbetiaDevice.DeviceState.DISCONNECTED) {
            Job job = this.job;
            // c(null) is called only when b() holds, so a job that fails that check is left alone.
            if (job.b()) {
                job.c(null);
            }
        }
        return Unit.INSTANCE;
    }
}
