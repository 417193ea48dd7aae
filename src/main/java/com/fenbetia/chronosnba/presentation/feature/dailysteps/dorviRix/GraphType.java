package com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix;

/**
 * Period shown by the steps history chart; EMPTY while no period has data yet.
 */
public enum GraphType {
    DAY,
    WEEK,
    MONTH,
    EMPTY
}
