/*
 * Keeps a Joda DateTime and a Mutex for StepsChangeManagerService.findChange while it waits. Once
 * the awaited value arrives, invokeSuspend re-enters findChange with this frame.
 */
package app.changes.steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class StreamContinuation extends ContinuationImpl {
  public org.joda.time.DateTime flow;
  public Mutex request;
  public Object result;
  public StepsChangeManagerService service;
  public int label;
  public final StepsChangeManagerService owner;

  public StreamContinuation(StepsChangeManagerService changeManagerService, Continuation continuation) {
    super(continuation);
    owner = changeManagerService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The value is stored before the call because findChange receives only null and this object.
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    return owner.findChange(null, this);
  }
}
