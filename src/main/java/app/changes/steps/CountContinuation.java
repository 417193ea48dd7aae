package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for StepsChangeManagerService.saveChange. No locals need saving beyond the
 * result and label.
 */
public final class CountContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final StepsChangeManagerService owner;

  public CountContinuation(StepsChangeManagerService changeManagerService, Continuation continuation) {
    super(continuation);
    owner = changeManagerService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    // Re-enters saveChange with this frame so execution resumes after the last suspension.
    return owner.saveChange(null, this);
  }
}
