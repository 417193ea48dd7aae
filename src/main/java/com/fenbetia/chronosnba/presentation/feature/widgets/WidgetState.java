package com.fenbetia.chronosnba.presentation.feature.widgets;

/**
 * How a dashboard card is shown: on the dashboard, while the dashboard is being edited, or as a demo card with no watch.
 */
public enum WidgetState {
    DASHBOARD,
    EDITING,
    DEMO
}
