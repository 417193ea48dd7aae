package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension frame for StepsChange.getPendingOrFailedBroadcasts. It holds cursor and service
 * across a suspension so the call can resume mid-way.
 */
public final class RefreshContinuation extends ContinuationImpl {
  public Mutex cursor;
  public StepsChange service;
  public Object result;
  public int label;
  public final StepsChange owner;

  public RefreshContinuation(StepsChange stepsChange, Continuation continuation) {
    super(continuation);
    owner = stepsChange;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    // Resumes getPendingOrFailedBroadcasts by passing this frame back in.
    return owner.getPendingOrFailedBroadcasts(this);
  }
}
