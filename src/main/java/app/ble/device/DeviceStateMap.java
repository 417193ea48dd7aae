package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice;

/**
 * Ordinal-indexed table for switching on FenbetiaDevice.DeviceState. It is sized from values(), so
 * every ordinal is in range, and states not listed read as 0.
 */
public abstract class DeviceStateMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$FenbetiaDevice$DeviceState;

    static {
        int[] is = new int[FenbetiaDevice.DeviceState.values().length];
        // A constant missing at runtime raises NoSuchFieldError. Catching it leaves that slot at 0
        // instead of failing class initialization.
        try {
            is[FenbetiaDevice.DeviceState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FenbetiaDevice.DeviceState.ERROR_FOR_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FenbetiaDevice.DeviceState.READY_FOR_OBSERVATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FenbetiaDevice.DeviceState.READY_FOR_APP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$FenbetiaDevice$DeviceState = is;
    }
}
