/*
 * Resumes FenbetiaServiceWorker.doWork after a suspension. invokeSuspend records the resume value,
 * sets label's sign bit and calls doWork with this object. This class writes only result and
 * label; the device, iterator and worker fields are left for doWork.
 */
package app.background;

import app.device.DeviceSession;
import com.fenbetia.chronosnba.services.FenbetiaServiceWorker;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link FenbetiaServiceWorker#doWork}.
 */
public final class ServiceWorkerContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public DeviceSession device;
  public Iterator iterator;
  public FenbetiaServiceWorker worker;
  public final FenbetiaServiceWorker owner;

  public ServiceWorkerContinuation(FenbetiaServiceWorker owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit is ORed in and the low bits stay, so 4 becomes -2147483644.
    this.label |= Integer.MIN_VALUE;
    return this.owner.doWork(this);
  }
}
