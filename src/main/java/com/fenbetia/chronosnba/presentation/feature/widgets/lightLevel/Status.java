package com.fenbetia.chronosnba.presentation.feature.widgets.lightLevel;

/**
 * What the light level card can show: the reading, a firmware that lacks the feature, or no bonded watch.
 */
public enum Status {
    NORMAL,
    FW_INCOMPATIBLE,
    NO_WATCH_BONDED
}
