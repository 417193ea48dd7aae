package com.fenbetia.chronosnba.domain.usecase

/** The phone's location permission as last pushed to the sensor settings; UNKNOWN before the first push. */
enum class LocationPermission {
    UNKNOWN,
    GRANTED,
    NOT_GRANTED,
}
