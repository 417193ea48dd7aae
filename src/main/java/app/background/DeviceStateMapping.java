/*
 * Maps DeviceState constants to small switch case numbers: ERROR_WRONG_USER_LINKED to 1,
 * READY_FOR_APP to 2, and every other constant to 0.
 */
package app.background;

import com.fenbetia.tissotble.FenbetiaDevice;

/**
 * Switch indices for the device states handled in a switch.
 */
public abstract class DeviceStateMapping {

  public static final int[] $SwitchMap$com$fenbetia$tissotble$FenbetiaDevice$DeviceState;

  static {
    int[] mapping = new int[FenbetiaDevice.DeviceState.values().length];
    // Each entry has its own try, so a constant missing at run time leaves its slot at 0 instead
    // of failing class initialization.
    try {
      mapping[FenbetiaDevice.DeviceState.ERROR_WRONG_USER_LINKED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[FenbetiaDevice.DeviceState.READY_FOR_APP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$fenbetia$tissotble$FenbetiaDevice$DeviceState = mapping;
  }
}
