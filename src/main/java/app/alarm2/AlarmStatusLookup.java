/*
 * Maps a numeric alarm status back to its AlarmStatus constant by a linear search over the
 * constants, returning DISABLED when no constant carries that number, so the result is never null.
 */
package app.alarm2;

import app.alarm2.Alarm.AlarmStatus;

public final class AlarmStatusLookup {


    public static AlarmStatus fromValue(int id) {
        AlarmStatus tempResult = null;
        AlarmStatus[] values = AlarmStatus.values();
        for (AlarmStatus result : values) {
            if (result.getValue() == id) {
                tempResult = result;
                break;
            }
        }
        if (tempResult == null) {
            tempResult = AlarmStatus.DISABLED;
        }
        return tempResult;
    }
}
