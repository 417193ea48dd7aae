package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension frame for StepsChangeManagerService.sendChanges. It keeps entity and service alive
 * while the send is suspended.
 */
public final class UpdateContinuation extends ContinuationImpl {
  public Mutex entity;
  public Object result;
  public StepsChangeManagerService service;
  public int label;
  public final StepsChangeManagerService owner;

  public UpdateContinuation(StepsChangeManagerService changeManagerService, Continuation continuation) {
    super(continuation);
    owner = changeManagerService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    // Re-enters sendChanges with this frame, after the incoming value is saved in result.
    return owner.sendChanges(this);
  }
}
