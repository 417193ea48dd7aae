package app.dfu;

import state.DfuState;

/**
 * Stateless low-battery state; use INSTANCE. equals matches by type.
 */
public final class LowBattery extends DfuState {
   public static final LowBattery INSTANCE;

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof LowBattery;
   }

   @Override
   public int hashCode() {
      // A fixed hash stays consistent with type-based equals.
      return -1767205655;
   }

   @Override
   public String toString() {
      return "LowBattery";
   }

   static {
      LowBattery instance = new LowBattery();
      INSTANCE = instance;
   }
}
