package com.fenbetia.chronosnba.presentation.feature.activitydetail.graph;

/**
 * Curve drawn by the activity detail graph.
 */
public enum GraphType {
    SPEED,
    HRM,
    ALTITUDE
}
