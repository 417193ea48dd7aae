/*
 * Fills, on first class load, an int array indexed by ActivityFilter ordinal, so a switch can map
 * a filter to 1 for ALL through 5 for WORKOUT.
 */
package activitylist.ui;

import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter;

public abstract class ActivityFilterOrdinalTable {

    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitylist$ActivityFilter;

    static {
        // Sized by values().length so every ordinal has a slot; unlisted filters read as 0.
        int[] ordinals = new int[ActivityFilter.values().length];
        // A missing constant throws NoSuchFieldError, which is caught so only its own slot is left
        // at 0.
        try {
            ordinals[ActivityFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivityFilter.HIKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivityFilter.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivityFilter.CYCLING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivityFilter.WORKOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitylist$ActivityFilter = ordinals;
    }
}
