package app.changes.steps;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for StepsChangeManager.findConnectedWatch. The flow iterator is kept here, so a
 * loop over it can resume at the same element.
 */
public final class IterateContinuation extends ContinuationImpl {
  public String concurrency;
  public Object result;
  public Iterator flow;
  public Object input;
  public int label;
  public final StepsChangeManager owner;

  public IterateContinuation(StepsChangeManager change, Continuation continuation) {
    super(continuation);
    owner = change;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    // Resumes findConnectedWatch with this frame, which carries the iterator position.
    return owner.findConnectedWatch(null, this);
  }
}
