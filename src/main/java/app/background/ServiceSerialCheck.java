/*
 * A two-argument suspend lambda that ignores the DfuStateApp it receives. It returns, boxed,
 * whether the captured device's serial number is currently in the service's addedDevices. Each
 * invocation reads that collection again, so the result reflects its contents at that moment.
 */
package app.background;

import app.device.DeviceSession;
import com.fenbetia.chronosnba.presentation.model.DfuStateApp;
import com.fenbetia.chronosnba.services.AlleTroForegroundService;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Tells whether the captured device is still among the service's added devices.
 */
public final class ServiceSerialCheck extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final AlleTroForegroundService service;
  public final DeviceSession device;

  public ServiceSerialCheck(AlleTroForegroundService service, DeviceSession device, Continuation continuation) {
    super(2, continuation);
    this.service = service;
    this.device = device;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Only the captured service and device are carried over; value plays no part in the result.
    return new ServiceSerialCheck(this.service, this.device, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The argument must still be a DfuStateApp, or the cast throws ClassCastException.
    return ((ServiceSerialCheck) create((DfuStateApp) value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    db.d.F0(result);
    // The Boolean from contains is autoboxed, because invokeSuspend returns Object.
    return this.service.addedDevices.contains(this.device.getSerialNumber());
  }
}
