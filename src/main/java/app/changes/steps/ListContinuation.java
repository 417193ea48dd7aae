/*
 * Carries the state of StepsChangeManagerService.getChangesForWatch across suspension, holding a
 * String id and a Mutex. invokeSuspend saves the resumed value and re-enters the method with null
 * as the first argument.
 */
package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ListContinuation extends ContinuationImpl {
  public String id;
  public Mutex request;
  public Object result;
  public StepsChangeManagerService service;
  public int label;
  public final StepsChangeManagerService owner;

  /**
   * The owner is final and set only here, so every resume of this frame goes back to the same
   * service.
   */
  public ListContinuation(StepsChangeManagerService changeManagerService, Continuation continuation) {
    super(continuation);
    owner = changeManagerService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    return owner.getChangesForWatch(null, this);
  }
}
