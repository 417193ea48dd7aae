package settingsmodel

/**
 * What the watch settings screen shows about the watch's own switches: whether the watch
 * password is enabled, and the on/off state of its primary and secondary switches.
 */
data class WatchSettings(
    val passwordEnabled: Boolean = false,
    val primarySwitch: Boolean = false,
    val secondarySwitch: Boolean = false,
)
