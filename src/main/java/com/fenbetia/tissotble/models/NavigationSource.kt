package com.fenbetia.tissotble.models

/**
 * Where an outdoor waypoint's position comes from: the watch's own GPS, or the phone's (the
 * waypoint's USE_GPS_DATA flag set, see app.watch.outdoor.WaypointListParser).
 */
enum class NavigationSource {
    WATCH,
    PHONE,
}
