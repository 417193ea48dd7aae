/*
 * Builds two int tables indexed by enum ordinal, so a switch can map constants to small case
 * numbers. ON_START maps to 1 and ON_STOP to 2; EDITING maps to 1 and DASHBOARD to 2. Every other
 * constant stays at 0. Both tables are filled once, when the class is first initialized.
 */
package app.dashboard;

import androidx.lifecycle.Lifecycle;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState;

// Ordinal lookup tables for switches over Lifecycle.Event and DashboardState.
public abstract class DashboardWhenMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$dashboard$DashboardState;

    static {
        // Sizing from values().length makes every ordinal a valid index.
        int[] lifecycleEvents = new int[Lifecycle.Event.values().length];
        // The NoSuchFieldError is swallowed, so a missing enum constant leaves its slot at 0
        // instead of failing class initialization.
        try {
            lifecycleEvents[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleEvents;
        int[] dashboardStates = new int[DashboardState.values().length];
        try {
            dashboardStates[DashboardState.EDITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dashboardStates[DashboardState.DASHBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$dashboard$DashboardState = dashboardStates;
    }
}
