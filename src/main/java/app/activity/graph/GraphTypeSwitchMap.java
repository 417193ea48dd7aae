/*
 * Builds, once at class load, an int table indexed by GraphType ordinal that gives SPEED 1, HRM 2
 * and ALTITUDE 3, so that switch code can branch on fixed case numbers.
 */
package app.activity.graph;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.graph.GraphType;

// Ordinal lookup table for switches over GraphType
public abstract class GraphTypeSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$graph$GraphType;

    static {
        int[] mapping = new int[GraphType.values().length];
        // Each assignment has its own try block, so a constant missing at run time only leaves its
        // slot at 0 and the other slots are still filled.
        try {
            mapping[GraphType.SPEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GraphType.HRM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GraphType.ALTITUDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$graph$GraphType = mapping;
    }
}
