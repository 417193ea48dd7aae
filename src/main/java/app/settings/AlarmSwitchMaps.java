/*
 * Two lookup tables, filled once when the class initializes, that turn the ordinal of a watch-side
 * AlarmLevelWatch or an app-side AlarmLevel into case numbers 1 to 3 for switch statements.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel;
import com.fenbetia.tissotble.models.NotificationDataWatch;

public abstract class AlarmSwitchMaps {
    /**
     * Indexed by ordinal: Low's slot holds 1, Medium's 2 and High's 3, whatever ordinals they
     * have; the slot of any other constant stays 0.
     */
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$NotificationDataWatch$AlarmLevelWatch;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AlarmLevel;

    static {
        int[] iArr = new int[NotificationDataWatch.AlarmLevelWatch.values().length];
        // A constant that is missing from the enum at run time raises NoSuchFieldError, which is
        // swallowed so that the remaining entries still fill in and that slot stays 0.
        try {
            iArr[NotificationDataWatch.AlarmLevelWatch.Low.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationDataWatch.AlarmLevelWatch.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[NotificationDataWatch.AlarmLevelWatch.High.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$fenbetia$tissotble$models$NotificationDataWatch$AlarmLevelWatch = iArr;
        // Sized by AlarmLevel.values().length, so there is one slot per constant; LOW, MEDIUM and
        // HIGH get 1, 2 and 3 as in the first table.
        int[] iArr2 = new int[AlarmLevel.values().length];
        try {
            iArr2[AlarmLevel.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[AlarmLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[AlarmLevel.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AlarmLevel = iArr2;
    }
}
