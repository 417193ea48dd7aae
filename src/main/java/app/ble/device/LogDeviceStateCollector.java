/*
 * Logs each DeviceState a flow emits, at info level, together with the device's MAC address and
 * serial number. A new instance is made per value through create, so signal holds only one state,
 * and the body finishes without suspending.
 */
package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice.DeviceState;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.logging.TogLogger;

public final class LogDeviceStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchDevice device;
    /**
     * The DeviceState to log, set by create before the body runs.
     */
    public Object signal;

    public LogDeviceStateCollector(WatchDevice watchDevice, Continuation continuation) {
        super(2, continuation);
        this.device = watchDevice;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogDeviceStateCollector logDeviceStateCollector = new LogDeviceStateCollector(this.device, continuation);
        logDeviceStateCollector.signal = obj;
        return logDeviceStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a DeviceState fails the cast with ClassCastException.
        LogDeviceStateCollector logDeviceStateCollector = (LogDeviceStateCollector) create((DeviceState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body cannot suspend, so its result is discarded and Unit is returned directly.
        logDeviceStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before anything is logged.
        ResultKt.throwOnFailure(obj);
        DeviceState fenbetiaDevice$DeviceState = (DeviceState) this.signal;
        TogLogger togLogger = TogLogger.INSTANCE;
        TogPrivacy togPrivacy = TogPrivacy.N;
        WatchDevice watchDevice = this.device;
        // Both identifiers are read again for every state, so each line shows the device's current
        // values.
        String macAddress = watchDevice.getMacAddress();
        String str = watchDevice.serialNumber();
        // String concatenation prints "null" for a missing state, MAC address or serial number
        // instead of throwing.
        TogLogger.logInfo(togLogger, togPrivacy, "DEVICESTATE = " + fenbetiaDevice$DeviceState + " mac=" + macAddress + ", SN=" + str, null, 28);
        return Unit.INSTANCE;
    }
}
