package com.fenbetia.chronosnba.presentation.feature.dashboard;

/**
 * Mode of the dashboard screen; each card mirrors it as a WidgetState of the same name.
 */
public enum DashboardState {
    DASHBOARD,
    EDITING,
    DEMO
}
