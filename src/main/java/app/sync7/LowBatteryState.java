/*
 * Singleton DfuState with no fields: equals holds for any LowBatteryState and hashCode is
 * constant, so even a second instance matches instance in sets and maps; toString gives
 * LowBattery.
 */
package app.sync7;

public final class LowBatteryState extends DfuState {
    public static final LowBatteryState instance = new LowBatteryState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LowBatteryState)) {
            return false;
        }
        LowBatteryState o = (LowBatteryState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1013973580;
    }

    @Override
    public final String toString() {
        return "LowBattery";
    }
}
