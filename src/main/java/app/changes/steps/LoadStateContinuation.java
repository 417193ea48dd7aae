package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension frame for StepsChange.isAllDone. Its fields keep locals alive across suspension
 * points, and label records where to resume.
 */
public final class LoadStateContinuation extends ContinuationImpl {
  public Mutex cursor;
  public StepsChange service;
  public Object result;
  public int label;
  public final StepsChange owner;

  public LoadStateContinuation(StepsChange stepsChange, Continuation continuation) {
    super(continuation);
    owner = stepsChange;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    // Re-enters isAllDone with this same frame, so the call continues from the saved label.
    return owner.isAllDone(this);
  }
}
