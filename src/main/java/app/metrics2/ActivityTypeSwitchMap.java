/*
 * Builds a lookup table from ActivityType ordinals to switch case numbers 1 to 5. Each constant is
 * set in its own try, so one missing at run time leaves only its slot at 0.
 */
package app.metrics2;

import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;

public abstract class ActivityTypeSwitchMap {
    public static final int[] activityTypeMap;

    static {
        int[] iArr = new int[ActivityType.values().length];
        try {
            iArr[ActivityType.HIKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ActivityType.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ActivityType.CYCLING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ActivityType.WORKOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        // Unlike activityTypeMap in ScreenSwitchMaps, UNKNOWN has its own case 5 here.
        try {
            iArr[ActivityType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        activityTypeMap = iArr;
    }
}
