package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension frame for StepsChangeManager.initialize, which holds entity and service between its
 * suspension points.
 */
public final class ProcessContinuation extends ContinuationImpl {
  public Mutex entity;
  public Object result;
  public StepsChangeManager service;
  public int label;
  public final StepsChangeManager owner;

  public ProcessContinuation(StepsChangeManager change, Continuation continuation) {
    super(continuation);
    owner = change;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    // Re-enters initialize with this frame so execution resumes at the saved label.
    return owner.initialize(this);
  }
}
