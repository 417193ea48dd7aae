package com.fenbetia.chronosnba.domain.model

/**
 * Averages the watch reports in its analytics events.
 */
enum class WatchAverageIdentifier {
    BATTERY_VOLTAGE,
    BATTERY_CAPACITY,
    CONSUMPTION,
    SOLAR_CELL_CURRENT,
    TEMPERATURE
}
