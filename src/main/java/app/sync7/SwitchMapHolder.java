/*
 * Precomputed tables that map an enum ordinal to a small case number, for switches over WatchType
 * and ActivityType. An ordinal with no entry stays 0, which matches no case.
 */
package app.sync7;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;

/**
 * Ordinal lookup tables for switches over WatchType and ActivityType.
 */
public abstract class SwitchMapHolder {

    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType;

    static {
        // The table is sized from values().length, so every ordinal of the WatchType loaded at run
        // time is a valid index.
        int[] watchTypes = new int[WatchType.values().length];
        try {
            // A NoSuchFieldError, raised if this constant is absent at run time, is swallowed. The
            // rest of the table still builds, and this slot stays 0.
            watchTypes[WatchType.FenbetiaTTouchConnect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            watchTypes[WatchType.FenbetiaSportConnect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType = watchTypes;
        int[] activityTypes = new int[ActivityType.values().length];
        try {
            // The ActivityType case numbers run from 1 to 5 in this order, from UNKNOWN to
            // WORKOUT.
            activityTypes[ActivityType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypes[ActivityType.HIKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypes[ActivityType.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypes[ActivityType.CYCLING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypes[ActivityType.WORKOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType = activityTypes;
    }
}
