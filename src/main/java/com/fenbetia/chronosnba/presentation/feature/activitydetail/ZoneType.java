package com.fenbetia.chronosnba.presentation.feature.activitydetail;

/**
 * Heart-rate training zone: below zone 1, zones 1 to 5, or above zone 5.
 */
public enum ZoneType {
    BELOW,
    ZONE_1,
    ZONE_2,
    ZONE_3,
    ZONE_4,
    ZONE_5,
    ABOVE
}
