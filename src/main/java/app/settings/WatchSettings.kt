package app.settings

/**
 * The settings read from one watch, one section a field: time and date, notifications, power,
 * altimeter, compass and activity tracking. A section the watch has not reported yet is null.
 */
data class WatchSettings(
    val timeDate: TimeDateSettings? = null,
    val notification: NotificationData? = null,
    val power: PowerSettings? = null,
    val altimeter: AltimeterData? = null,
    val compass: CompassData? = null,
    val activityTracking: ActivityTrackingData? = null,
)
