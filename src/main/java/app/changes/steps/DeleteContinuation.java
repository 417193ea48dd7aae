package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for StepsChangeManagerService.clearAll. Only service and the result survive
 * between its suspension points.
 */
public final class DeleteContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public StepsChangeManagerService service;
  public final StepsChangeManagerService owner;

  public DeleteContinuation(StepsChangeManagerService changeManagerService, Continuation continuation) {
    super(continuation);
    owner = changeManagerService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    // Resumes clearAll through this frame so execution continues at the saved label.
    return owner.clearAll(this);
  }
}
