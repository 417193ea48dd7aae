package com.fenbetia.chronosnba.presentation.feature.activitylist;

/**
 * Filter of the activity list: every activity, or one activity type.
 */
public enum ActivityFilter {
    ALL,
    HIKING,
    RUNNING,
    CYCLING,
    WORKOUT
}
