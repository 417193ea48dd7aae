package app.changes.steps;

import app.database.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for StepsChange.getBroadcastsForSource. The source and result fields carry
 * state between suspension points of that call.
 */
public final class SaveStateContinuation extends ContinuationImpl {
  public ResultUtils source;
  public Object result;
  public int label;
  public final StepsChange owner;

  public SaveStateContinuation(StepsChange stepsChange, Continuation continuation) {
    super(continuation);
    owner = stepsChange;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    this.label = this.label | Integer.MIN_VALUE;
    // The frame carries the resume state, so the call resumes through this object rather than
    // through the null argument.
    return this.owner.getBroadcastsForSource(null, this);
  }
}
