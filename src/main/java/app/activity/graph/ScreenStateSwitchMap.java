/*
 * Builds, once at class load, an int table indexed by ScreenState ordinal that numbers OK,
 * LOADING, MAP_LOADING, INTERNET_CONNECTION_ISSUE, IS_NOT_AVAILABLE_FOR_REGION, HAS_NO_POINT_DATA
 * and UNKNOWN_ERROR from 1 to 7 in that order.
 */
package app.activity.graph;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ScreenState;

// Ordinal lookup table for switches over ScreenState
public abstract class ScreenStateSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$ScreenState;

    static {
        // The table is sized from values(), so any constant not listed below keeps 0, and switch
        // code reading that slot falls to its default branch.
        int[] mapping = new int[ScreenState.values().length];
        try {
            // Each assignment sits in its own try block, so a constant missing at run time skips
            // only its own slot.
            mapping[ScreenState.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenState.MAP_LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenState.INTERNET_CONNECTION_ISSUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenState.IS_NOT_AVAILABLE_FOR_REGION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenState.HAS_NO_POINT_DATA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenState.UNKNOWN_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$ScreenState = mapping;
    }
}
