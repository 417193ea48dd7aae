/*
 * Turns an integer from the remote side into an AlarmMelody by matching getRemoteValue in values()
 * order, and falls back to MELODY1 when nothing matches.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody;

public final class AlarmMelodyMapper {
    public static AlarmMelody alarmMelodyFromRemoteValue(Integer num) {
        AlarmMelody alarmMelody;
        AlarmMelody[] values = AlarmMelody.values();
        int i10 = 0;
        int length = values.length;
        while (true) {
            if (i10 < length) {
                alarmMelody = values[i10];
                int remoteValue = alarmMelody.getRemoteValue();
                // A null num never matches, so the scan runs to the end and MELODY1 is returned,
                // as it is for a number that no constant has; if remote values repeat, the
                // earliest constant wins.
                if (num == null || remoteValue != num.intValue()) {
                    i10++;
                    continue;
                }
            } else {
                alarmMelody = null;
            }
            break;
        }
        return alarmMelody == null ? AlarmMelody.MELODY1 : alarmMelody;
    }
}
