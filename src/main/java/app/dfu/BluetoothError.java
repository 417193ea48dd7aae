package app.dfu;

import state.DfuState;

/**
 * Stateless DFU error; use INSTANCE. equals matches any instance by type.
 */
public final class BluetoothError extends DfuState {
   public static final BluetoothError INSTANCE;

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof BluetoothError;
   }

   @Override
   public int hashCode() {
      // A fixed hash keeps hashCode consistent with type-based equals.
      return 1279216842;
   }

   @Override
   public String toString() {
      return "BluetoothError";
   }

   static {
      BluetoothError instance = new BluetoothError();
      INSTANCE = instance;
   }
}
