/*
 * Suspension state for StepsChangeManager.finishChange, holding a logger, a TogPrivacy value, a
 * Mutex and two StepsChange references. invokeSuspend stores the resumed value, then calls
 * finishChange with null and itself.
 */
package app.changes.steps;

import app.logging.TogLogger;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class PrivacyContinuation extends ContinuationImpl {
  public Object item;
  public Mutex entity;
  public TogLogger flow;
  public Object result;
  public TogPrivacy request;
  public StepsChange source;
  public StepsChange target;
  public int label;
  public final StepsChangeManager owner;

  /**
   * The continuation given here is the one that receives finishChange's final result once this
   * frame completes.
   */
  public PrivacyContinuation(StepsChangeManager change, Continuation continuation) {
    super(continuation);
    owner = change;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    return owner.finishChange(null, this);
  }
}
