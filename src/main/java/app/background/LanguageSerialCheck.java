package app.background;

import app.device.DeviceSession;
import com.fenbetia.chronosnba.domain.model.settings.Language;
import com.fenbetia.chronosnba.services.AlleTroForegroundService;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Tells whether the captured device is still among the service's added devices.
 */
public final class LanguageSerialCheck extends qn.i_2 implements wn.e {

  public final AlleTroForegroundService service;
  public final DeviceSession device;

  public LanguageSerialCheck(AlleTroForegroundService service, DeviceSession device, on.e continuation) {
    super(2, continuation);
    this.service = service;
    this.device = device;
  }

  @Override
  public final on.e create(Object value, on.e continuation) {
    return new LanguageSerialCheck(service, device, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The received Language is only cast and then ignored. A new instance is built for each value,
    // and a value that is not a Language throws ClassCastException.
    return ((LanguageSerialCheck) create((Language) value, (on.e) continuation)).invokeSuspend(ln.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    db.d.F0(value);
    // Membership is read on every call, so a device taken out of addedDevices after this object
    // was built yields false.
    return service.addedDevices.contains(device.getSerialNumber());
  }
}
