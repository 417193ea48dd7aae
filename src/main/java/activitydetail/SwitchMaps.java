/*
 * Maps the ActivityType and WatchType constants to small case numbers, 1 to 5 and 1 to 2, in int
 * arrays indexed by ordinal. Each array is sized to its enum's values(), so any ordinal is in
 * range. Constants not listed keep 0, and each NoSuchFieldError catch leaves 0 in place when a
 * listed constant is absent from the enum at run time.
 */
package activitydetail;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType;

    static {
        int[] activityTypeMap = new int[ActivityType.values().length];
        try {
            activityTypeMap[ActivityType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            activityTypeMap[ActivityType.HIKING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            activityTypeMap[ActivityType.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            activityTypeMap[ActivityType.CYCLING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            activityTypeMap[ActivityType.WORKOUT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType = activityTypeMap;
        int[] watchTypeMap = new int[WatchType.values().length];
        try {
            watchTypeMap[WatchType.FenbetiaTTouchConnect.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            watchTypeMap[WatchType.FenbetiaSportConnect.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType = watchTypeMap;
    }
}
