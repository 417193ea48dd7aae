/*
 * Resumes removeDevice after a suspension. invokeSuspend records the resume value and sets label's
 * top bit. It then calls removeDevice again with null in place of the device argument and this
 * object as the continuation.
 */
package app.background;

import app.device.DeviceSession;
import com.fenbetia.chronosnba.services.AlleTroForegroundService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link AlleTroForegroundService#removeDevice}.
 */
public final class AlleTroStopContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public DeviceSession device;
  public AlleTroForegroundService service;
  public final AlleTroForegroundService owner;

  public AlleTroStopContinuation(AlleTroForegroundService owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in MIN_VALUE keeps whatever step number the low bits hold, for example 1 becomes
    // -2147483647.
    this.label |= Integer.MIN_VALUE;
    return this.owner.removeDevice(null, this);
  }
}
