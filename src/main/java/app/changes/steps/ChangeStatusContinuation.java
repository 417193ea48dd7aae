/*
 * Holds the suspended state of StepsChange.updateBroadcastStatus, including a Mutex and a Status.
 * invokeSuspend re-enters that method with null for both arguments and itself as the continuation.
 */
package app.changes.steps;

import app.database.ResultUtils;

import com.fenbetia.chronosnba.data.changemanager.models.Status;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ChangeStatusContinuation extends ContinuationImpl {
  public ResultUtils request;
  public Status cursor;
  public Mutex service;
  public StepsChange result;
  public Object status;
  public int label;
  public final StepsChange owner;

  public ChangeStatusContinuation(StepsChange stepsChange, Continuation continuation) {
    super(continuation);
    owner = stepsChange;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The resumed value is kept here before re-entry, because updateBroadcastStatus receives only
    // this object and two nulls.
    this.status = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    return owner.updateBroadcastStatus(null, null, this);
  }
}
