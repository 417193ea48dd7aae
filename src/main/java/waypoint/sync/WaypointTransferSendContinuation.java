/*
 * State holder for a suspended WaypointTransferSend.loadPendingItems call. Unlike the get
 * continuations it keeps no locals, only the resume label and the last result.
 */
package waypoint.sync;

import com.fenbetia.chronosnba.data.sync.activity.waypoints.WaypointTransferSend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WaypointTransferSendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final WaypointTransferSend transferSend;

   public WaypointTransferSendContinuation(WaypointTransferSend transferSend, Continuation completion) {
      super(completion);
      this.transferSend = transferSend;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Resuming re-enters loadPendingItems with this object as its continuation.
      return this.transferSend.loadPendingItems(null, this);
   }
}
