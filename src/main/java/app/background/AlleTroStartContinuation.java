/*
 * Resumes observeLanguageSelection after a suspension. invokeSuspend records the resume value and
 * sets label's sign bit. It then calls observeLanguageSelection again with a null first argument
 * and this object as the continuation.
 */
package app.background;

import app.device.DeviceSession;
import app.sync.StepsFlow;
import com.fenbetia.chronosnba.services.AlleTroForegroundService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link AlleTroForegroundService#observeLanguageSelection}.
 */
public final class AlleTroStartContinuation extends ContinuationImpl {

  /**
   * A mutable slot that this class never writes, unlike owner, which is fixed in the constructor
   * and is the object invokeSuspend calls back into.
   */
  public AlleTroForegroundService service;
  public Object result;
  public int label;
  public DeviceSession device;
  public StepsFlow session;
  public final AlleTroForegroundService owner;

  public AlleTroStartContinuation(AlleTroForegroundService owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit leaves the lower 31 bits untouched, so label 3 becomes -2147483645.
    this.label |= Integer.MIN_VALUE;
    return this.owner.observeLanguageSelection(null, this);
  }
}
