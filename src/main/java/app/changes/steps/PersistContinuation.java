/*
 * Frame used while StepsChangeManagerService.deleteChange is suspended, holding a Mutex and a
 * StepsChange. Each resume records the value and calls deleteChange again with this frame as the
 * continuation.
 */
package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class PersistContinuation extends ContinuationImpl {
  public Mutex entity;
  public Object result;
  public StepsChange flow;
  /**
   * Becomes negative on resume, for example 2 | Integer.MIN_VALUE is -2147483646.
   */
  public int label;
  public StepsChangeManagerService service;
  public final StepsChangeManagerService owner;

  public PersistContinuation(StepsChangeManagerService changeManagerService, Continuation continuation) {
    super(continuation);
    owner = changeManagerService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    return owner.deleteChange(null, this);
  }
}
