/*
 * Builds, once at class load, a table from each ActivityFilter ordinal to a case number: ALL gets
 * 1, HIKING 2, RUNNING 3, CYCLING 4, WORKOUT 5, and any other constant keeps 0.
 */
package activitylist.ui;

import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter;

public abstract class ActivityFilterOrdinalMap {

    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitylist$ActivityFilter;

    static {
        int[] ordinals = new int[ActivityFilter.values().length];
        // Each store has its own try, so a constant missing at run time raises NoSuchFieldError,
        // which is skipped; that slot stays 0 and the rest still fill.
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
