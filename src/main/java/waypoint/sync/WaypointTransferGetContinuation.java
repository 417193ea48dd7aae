/*
 * State holder for a suspended WaypointTransferGet.uploadLocalWaypoints call. L$0 and L$1 keep the
 * transfer object and a UUID across suspension, and label records the resume point.
 */
package waypoint.sync;

import com.fenbetia.chronosnba.data.sync.activity.waypoints.WaypointTransferGet;

import java.util.UUID;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WaypointTransferGetContinuation extends ContinuationImpl {
   public WaypointTransferGet L$0;
   public UUID L$1;
   public int label;
   public Object result;
   public final WaypointTransferGet transferGet;

   public WaypointTransferGetContinuation(WaypointTransferGet transferGet, Continuation completion) {
      super(completion);
      this.transferGet = transferGet;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Resuming re-enters uploadLocalWaypoints with this object as its continuation, so the saved
      // fields and result are available to it.
      return this.transferGet.uploadLocalWaypoints(null, this);
   }
}
