/*
 * Two lookup tables, filled once when the class initializes, that turn the ordinal of a watch-side
 * MelodyWatch or an app-side AlarmMelody into case numbers 1 to 4 for switch statements.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody;
import com.fenbetia.tissotble.models.NotificationDataWatch;

public abstract class MelodySwitchMaps {
    /**
     * Indexed by ordinal: Melody_1 through Melody_4 get 1 through 4 in their own slots, and any
     * other constant's slot stays 0.
     */
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$NotificationDataWatch$MelodyWatch;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AlarmMelody;

    static {
        int[] iArr = new int[NotificationDataWatch.MelodyWatch.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError; it is swallowed so
        // the other entries still fill in, and that slot stays 0.
        try {
            iArr[NotificationDataWatch.MelodyWatch.Melody_1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationDataWatch.MelodyWatch.Melody_2.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[NotificationDataWatch.MelodyWatch.Melody_3.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[NotificationDataWatch.MelodyWatch.Melody_4.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$fenbetia$tissotble$models$NotificationDataWatch$MelodyWatch = iArr;
        // One slot per AlarmMelody constant; MELODY1 to MELODY4 get 1 to 4, so the same melody has
        // the same case number in both tables.
        int[] iArr2 = new int[AlarmMelody.values().length];
        try {
            iArr2[AlarmMelody.MELODY1.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[AlarmMelody.MELODY2.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[AlarmMelody.MELODY3.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[AlarmMelody.MELODY4.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AlarmMelody = iArr2;
    }
}
