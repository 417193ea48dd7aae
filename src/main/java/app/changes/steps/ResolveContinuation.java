package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for StepsChangeManager.resolveChange. It holds flow and service so the call can
 * continue after suspending.
 */
public final class ResolveContinuation extends ContinuationImpl {
  public Object result;
  public StepsChange flow;
  public int label;
  public StepsChangeManager service;
  public final StepsChangeManager owner;

  public ResolveContinuation(StepsChangeManager change, Continuation continuation) {
    super(continuation);
    owner = change;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    // Re-enters resolveChange with this frame, which carries label and the stored result.
    return owner.resolveChange(null, this);
  }
}
