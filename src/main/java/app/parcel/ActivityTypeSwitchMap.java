/*
 * Builds, once at class load, a table that turns each activity type into a small fixed case
 * number: hiking 1, running 2, cycling 3, workout 4, unknown 5. Code switching on an activity type
 * reads the entry at the constant's ordinal and branches on that number.
 */
package app.parcel;

import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch;

// Ordinal-to-case lookup table for switches over the watch activity type.
public abstract class ActivityTypeSwitchMap {
    /**
     * Indexed by ordinal; a constant not assigned below keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$OutdoorActivitiesDataWatch$ActivityType;

    static {
        // Sized from values() so every ordinal of the enum is a valid index.
        int[] mapping = new int[OutdoorActivitiesDataWatch.ActivityType.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[OutdoorActivitiesDataWatch.ActivityType.HIKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OutdoorActivitiesDataWatch.ActivityType.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OutdoorActivitiesDataWatch.ActivityType.CYCLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OutdoorActivitiesDataWatch.ActivityType.WORKOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OutdoorActivitiesDataWatch.ActivityType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$OutdoorActivitiesDataWatch$ActivityType = mapping;
    }
}
