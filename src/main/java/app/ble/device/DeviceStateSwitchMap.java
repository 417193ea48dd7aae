/*
 * Maps DeviceState ordinals to case numbers 1 to 5, covering INITIALIZING, CONNECTING, READY,
 * DISCONNECTED and READY_FOR_APP in that order, so a switch can branch on them. Any other state
 * keeps 0 and reaches the default branch.
 */
package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice.DeviceState;

public abstract class DeviceStateSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$FenbetiaDevice$DeviceState;

    static {
        int[] iArr = new int[DeviceState.values().length];
        // Each entry sits in its own try, so a constant missing at runtime leaves only that slot
        // at 0.
        try {
            iArr[DeviceState.INITIALIZING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeviceState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DeviceState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[DeviceState.DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[DeviceState.READY_FOR_APP.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$fenbetia$tissotble$FenbetiaDevice$DeviceState = iArr;
    }
}
