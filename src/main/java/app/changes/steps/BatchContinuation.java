/*
 * Saves the locals of StepsChangeManager.runChange while that call is suspended. invokeSuspend
 * stores the resumed value in the value field and re-enters runChange with this object as its
 * continuation.
 */
package app.changes.steps;

import app.watch.DalbeTro;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
  public StepsChange change;
  public DalbeTro cursor;
  public Collection collected;
  public Object batch;
  public Object source;
  public Object result;
  public org.joda.time.DateTime request;
  public Object value;
  public StepsChangeManager service;
  public Collection flow;
  public Iterator iterator;
  /**
   * The sign bit is set on each resume, so a stored 1 becomes 1 | Integer.MIN_VALUE = -2147483647.
   */
  public int label;
  public final StepsChangeManager owner;

  public BatchContinuation(StepsChangeManager change, Continuation continuation) {
    super(continuation);
    owner = change;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    value = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    return owner.runChange(null, null, null, this);
  }
}
