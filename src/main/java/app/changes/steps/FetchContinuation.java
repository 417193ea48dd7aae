/*
 * Keeps the state of StepsChangeManager.syncStepsChanges across suspension, including a device
 * session, a watch, a string and an int index. invokeSuspend re-enters syncStepsChanges, passing
 * itself as the continuation.
 */
package app.changes.steps;

import app.sync4.Broadcast2;
import app.device.DeviceSession;
import app.watch.DalbeTro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
  public StepsChangeManager manager;
  public Object cache;
  public Object response;
  public DeviceSession service;
  public DalbeTro result;
  public StepsChange flow;
  public String entity;
  public int index;
  public int label;
  public Broadcast2 pageable;
  public final StepsChangeManager owner;

  /**
   * Passing the caller's continuation to super links this frame to that caller, so the owner's
   * final result goes back to it.
   */
  public FetchContinuation(StepsChangeManager change, Continuation continuation) {
    super(continuation);
    owner = change;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    response = result;
    int i = label;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = i | Integer.MIN_VALUE;
    return owner.syncStepsChanges(null, this);
  }
}
