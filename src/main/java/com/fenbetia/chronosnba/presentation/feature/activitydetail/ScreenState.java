package com.fenbetia.chronosnba.presentation.feature.activitydetail;

/**
 * State of the activity detail screen and of its map.
 */
public enum ScreenState {
    OK,
    LOADING,
    MAP_LOADING,
    INTERNET_CONNECTION_ISSUE,
    IS_NOT_AVAILABLE_FOR_REGION,
    HAS_NO_POINT_DATA,
    UNKNOWN_ERROR,
    NO_INTERNET,
    MAP_NOT_AVAILABLE,
    ERROR_LOADING
}
