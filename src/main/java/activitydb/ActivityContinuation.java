/*
 * Holds the suspended state of a DispatchUtils.withActivityId call: its result, resume label,
 * repository and ids. invokeSuspend stores the resumed result and calls withActivityId again,
 * passing this frame instead of fresh arguments.
 */
package activitydb;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import dispatch.DispatchUtils;

public final class ActivityContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public ActivityDao repository;

  public List ids;

  protected ActivityContinuation() {
    super(null);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ActivityContinuation continuation;

    continuation = this;
    continuation.result = result;
    // flag the frame as resumed from a suspension
    continuation.label |= Integer.MIN_VALUE;
    return DispatchUtils.withActivityId(null, null, continuation);
  }

}
