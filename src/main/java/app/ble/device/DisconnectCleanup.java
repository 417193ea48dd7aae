/*
 * Suspend lambda over a FenbetiaDevice.DeviceState that cancels a given Job once the device
 * reports DISCONNECTED; any other state does nothing. Each invoke builds a fresh instance holding
 * the state through create and runs it at once, so calls share no state.
 */
package app.ble.device;

import java.util.concurrent.CancellationException;

import com.fenbetia.tissotble.FenbetiaDevice;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisconnectCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final Job job;

    public DisconnectCleanup(Job job, Continuation continuation) {
        super(2, continuation);
        this.job = job;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        DisconnectCleanup disconnectCleanup = new DisconnectCleanup(job, continuation);
        disconnectCleanup.state = state;
        return disconnectCleanup;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DisconnectCleanup disconnectCleanup = (DisconnectCleanup) create((FenbetiaDevice.DeviceState) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends and returns Unit on every path, so its result is dropped
        // and Unit is returned directly.
        disconnectCleanup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        if ((FenbetiaDevice.DeviceState) state == FenbetiaDevice.DeviceState.DISCONNECTED) {
            Job job = this.job;
            // Cancels only while the job is still active, with no cause; a job that already
            // completed or was cancelled is left alone, e.g. a second DISCONNECTED does nothing.
            if (job.isActive()) {
                job.cancel((CancellationException) null);
            }
        }
        return Unit.INSTANCE;
    }
}
