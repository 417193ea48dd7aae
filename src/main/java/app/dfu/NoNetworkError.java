package app.dfu;

import state.DfuState;

/**
 * Stateless no-network state; use INSTANCE. equals matches by type.
 */
public final class NoNetworkError extends DfuState {
   public static final NoNetworkError INSTANCE;

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NoNetworkError;
   }

   @Override
   public int hashCode() {
      // A fixed hash stays consistent with type-based equals.
      return -1080873557;
   }

   @Override
   public String toString() {
      return "NoNetworkError";
   }

   static {
      NoNetworkError instance = new NoNetworkError();
      INSTANCE = instance;
   }
}
