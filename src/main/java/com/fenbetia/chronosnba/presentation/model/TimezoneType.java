package com.fenbetia.chronosnba.presentation.model;

/**
 * Which of the watch's two time-zone slots a time zone fills: T1, T2, or none.
 */
public enum TimezoneType {
    NONE,
    T1,
    T2
}
