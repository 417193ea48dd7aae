package core;

import java.util.Locale;

/**
 * Log text helpers of the watch link (the name is the one the code imports it by).
 */
public final class DailyStepsState {
    private DailyStepsState() {
    }

    /** The byte as a "0x"-prefixed two-digit upper-case hex number, e.g. 0x0A. */
    public static String set0xByte(byte value) {
        return String.format(Locale.ROOT, "0x%02X", value & 0xFF);
    }
}
