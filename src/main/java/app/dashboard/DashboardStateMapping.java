/*
 * Fills a table, once when the class loads, that maps DashboardState ordinals to the switch labels
 * 1 to 3 for DASHBOARD, EDITING and DEMO. Any other constant keeps the entry 0.
 */
package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState;

public abstract class DashboardStateMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$dashboard$DashboardState;

    static {
        // The table is sized from the enum at runtime, so extra constants just get extra zero
        // entries.
        int[] mapping = new int[DashboardState.values().length];
        // Constants missing at runtime are skipped.
        try {
            mapping[DashboardState.DASHBOARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardState.EDITING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardState.DEMO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$dashboard$DashboardState = mapping;
    }
}
