package com.fenbetia.chronosnba.presentation.feature.activitydetail;

/**
 * Tab of the activity summary: the chart or the detailed values.
 */
public enum ActivitySummaryType {
    CHART,
    DETAIL
}
