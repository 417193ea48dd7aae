package app.dfu;

import state.DfuState;

/**
 * Stateless remote error; use INSTANCE. equals matches by type.
 */
public final class RemoteError extends DfuState {
   public static final RemoteError INSTANCE;

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof RemoteError;
   }

   @Override
   public int hashCode() {
      // A fixed hash stays consistent with type-based equals.
      return 2046535314;
   }

   @Override
   public String toString() {
      return "RemoteError";
   }

   static {
      RemoteError instance = new RemoteError();
      INSTANCE = instance;
   }
}
