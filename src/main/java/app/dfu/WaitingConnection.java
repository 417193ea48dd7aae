/*
 * Connection state for waiting on a watch, tagged with its non-null WatchType.
 */
package app.dfu;

import com.fenbetia.chronosnba.domain.model.WatchType;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingConnection extends ConnectionState {
   public final WatchType watchType;

   public WaitingConnection(WatchType watchType) {
      super();
      // Null is rejected up front, so hashCode and toString can rely on watchType.
      Intrinsics.checkNotNullParameter(watchType, "watchType");
      this.watchType = watchType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WaitingConnection)) {
         return false;
      } else {
         WaitingConnection that = (WaitingConnection)other;
         // WatchType is an enum, so comparing by identity is the same as comparing by value.
         if (this.watchType != that.watchType) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.watchType.hashCode();
   }

   @Override
   public String toString() {
      return "WaitingConnection(watchType=" + this.watchType + ")";
   }
}
