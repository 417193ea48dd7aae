package com.fenbetia.chronosnba.presentation.feature.activitydetail;

/**
 * One value row of the activity detail summary.
 */
public enum ItemType {
    DISTANCE,
    DURATION,
    PACE,
    SPEED,
    STEPS,
    CALORIES,
    HRM,
    ALTITUDE_START,
    ALTITUDE_FINISH,
    ALTITUDE_MAX,
    ALTITUDE_GAIN,
    ALTITUDE_GAIN_SPEED,
    ALTITUDE_LOSS,
    ALTITUDE_LOSS_SPEED
}
