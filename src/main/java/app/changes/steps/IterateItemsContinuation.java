/*
 * Frame for StepsChangeManagerService.deleteChangesBefore while it is suspended, holding an
 * iterator and a collection next to the resumed result. invokeSuspend re-enters the method with
 * itself.
 */
package app.changes.steps;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterateItemsContinuation extends ContinuationImpl {
  public Object value;
  public Iterator item;
  public Object result;
  public Collection cache;
  public StepsChangeManagerService service;
  public int label;
  public final StepsChangeManagerService owner;

  public IterateItemsContinuation(StepsChangeManagerService changeManagerService, Continuation continuation) {
    super(continuation);
    owner = changeManagerService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stores the resumed value where deleteChangesBefore can read it, since only this frame is
    // passed back.
    this.result = result;
    // Sets the sign bit of the label so the owner knows it is being resumed.
    label = label | Integer.MIN_VALUE;
    return owner.deleteChangesBefore(null, this);
  }
}
