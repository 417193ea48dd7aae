package app.dfu;

import state.DfuState;

/**
 * Stateless fallback state; use INSTANCE. equals matches by type.
 */
public final class Unknown extends DfuState {
   public static final Unknown INSTANCE;

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof Unknown;
   }

   @Override
   public int hashCode() {
      // A fixed hash stays consistent with type-based equals.
      return 1779189114;
   }

   @Override
   public String toString() {
      return "Unknown";
   }

   static {
      Unknown instance = new Unknown();
      INSTANCE = instance;
   }
}
