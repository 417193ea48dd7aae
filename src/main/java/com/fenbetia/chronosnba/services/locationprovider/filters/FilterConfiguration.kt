package com.fenbetia.chronosnba.services.locationprovider.filters

/**
 * How the phone's fixes are filtered for the activity a watch tracks: [maxSpeed] is the fastest
 * plausible move between two fixes in m/s (a fix implying more is a jump and is dropped, until
 * [maxRejects] fixes in a row were dropped), and [speedWindow] is how many raw speeds the reported
 * speed is averaged over.
 */
sealed class FilterConfiguration(
    val maxSpeed: Float,
    val maxRejects: Int,
    val speedWindow: Int,
) {
    /** Cycling: the watch asks for a position every 2 s. */
    object CyclingFilter : FilterConfiguration(maxSpeed = 30f, maxRejects = 3, speedWindow = 3)

    /** Running: the watch asks for a position every 5 s. */
    object RunningFilter : FilterConfiguration(maxSpeed = 12f, maxRejects = 3, speedWindow = 5)

    /** Hiking and any other pace. */
    object HikingFilter : FilterConfiguration(maxSpeed = 5f, maxRejects = 3, speedWindow = 5)
}
