/*
 * Turns an integer from the remote side into an AlarmLevel by matching getRemoteValue in values()
 * order, and falls back to LOW when nothing matches.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel;

public final class AlarmLevelMapper {
    public static AlarmLevel alarmLevelFromRemoteValue(Integer num) {
        AlarmLevel alarmLevel;
        AlarmLevel[] values = AlarmLevel.values();
        int i10 = 0;
        int length = values.length;
        while (true) {
            if (i10 < length) {
                alarmLevel = values[i10];
                int remoteValue = alarmLevel.getRemoteValue();
                // A null num never matches, so the scan runs to the end and LOW is returned, as it
                // is for a number that no constant has; if two constants share a remote value, the
                // earlier one wins.
                if (num == null || remoteValue != num.intValue()) {
                    i10++;
                    continue;
                }
            } else {
                alarmLevel = null;
            }
            break;
        }
        return alarmLevel == null ? AlarmLevel.LOW : alarmLevel;
    }
}
