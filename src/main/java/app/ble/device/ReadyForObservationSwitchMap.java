/*
 * A one-entry table: the ordinal of READY_FOR_OBSERVATION maps to case 1, and every other
 * DeviceState maps to 0, which falls to a switch's default branch.
 */
package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice.DeviceState;

public abstract class ReadyForObservationSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$FenbetiaDevice$DeviceState;

    static {
        int[] iArr = new int[DeviceState.values().length];
        try {
            iArr[DeviceState.READY_FOR_OBSERVATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenbetia$tissotble$FenbetiaDevice$DeviceState = iArr;
    }
}
