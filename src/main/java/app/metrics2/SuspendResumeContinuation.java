/*
 * Holds the paused state of a call involving an ActivitySummary; on resume it stores the result
 * and calls DispatchUtils.dispatch again with itself.
 */
package app.metrics2;

import app.dispatch.DispatchUtils;
import app.track.points.ActivitySummary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
   public ActivitySummary activitySummary;
   public Object result;
   public int stateBits;

   protected SuspendResumeContinuation() {
      super(null);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // MIN_VALUE sets only the top bit and leaves the lower bits of stateBits unchanged.
      this.stateBits |= Integer.MIN_VALUE;
      return DispatchUtils.dispatch(null, null, this);
   }
}
