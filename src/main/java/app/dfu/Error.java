/*
 * Connection state wrapping the DfuState that caused the failure; two errors are equal when their
 * causes are equal, and the hash is the hash of the cause.
 */
package app.dfu;

import kotlin.jvm.internal.Intrinsics;

import state.DfuState;

public final class Error extends ConnectionState {
   public final DfuState cause;

   public Error(DfuState cause) {
      this.cause = cause;
   }

   @Override
   public String toString() {
      return "Error(cause=" + this.cause + ")";
   }

   @Override
   public int hashCode() {
      // Hashing needs a non-null cause, whereas equals goes through Intrinsics.areEqual, which
      // accepts null.
      return this.cause.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Error)) {
         return false;
      } else {
         Error that = (Error)other;
         if (!Intrinsics.areEqual(this.cause, that.cause)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
