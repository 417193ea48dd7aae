package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension frame for StepsChangeManagerService.createChange. Note that the resumed value lands
 * in value, while result is a separate field.
 */
public final class ValidateContinuation extends ContinuationImpl {
  public Mutex entity;
  public Object result;
  public Object value;
  public StepsChange flow;
  public int label;
  public final StepsChangeManagerService owner;

  public ValidateContinuation(StepsChangeManagerService changeManagerService, Continuation continuation) {
    super(continuation);
    owner = changeManagerService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    value = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    // Resumes createChange with this frame, so the null leading arguments are not the resume
    // input.
    return owner.createChange(null, null, null, this);
  }
}
