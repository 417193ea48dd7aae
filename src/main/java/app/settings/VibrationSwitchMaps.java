/*
 * Builds two ordinal-indexed arrays once at class initialisation so switches over either enum can
 * branch on an int. One numbers the watch library's Pattern_1, Pattern_2 and Pattern_3 as 1 to 3,
 * and the other numbers the app's LOW, MEDIUM and HIGH as 1 to 3.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern;
import com.fenbetia.tissotble.models.NotificationDataWatch;

// Ordinal lookup tables for switches over the vibration enums.
public abstract class VibrationSwitchMaps {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$NotificationDataWatch$VibrationWatch;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$VibrationPattern;

    static {
        // Unlisted constants keep the slot value 0, which matches none of 1 to 3.
        int[] watchMap = new int[NotificationDataWatch.VibrationWatch.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves its slot at 0
            // rather than failing the static block.
            watchMap[NotificationDataWatch.VibrationWatch.Pattern_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            watchMap[NotificationDataWatch.VibrationWatch.Pattern_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            watchMap[NotificationDataWatch.VibrationWatch.Pattern_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$NotificationDataWatch$VibrationWatch = watchMap;
        int[] patternMap = new int[VibrationPattern.values().length];
        try {
            patternMap[VibrationPattern.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            patternMap[VibrationPattern.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            patternMap[VibrationPattern.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$VibrationPattern = patternMap;
    }
}
