// Stand-in for Mapbox Style (Mapbox Maps SDK v10, served only from Mapbox's own repository): the style URIs.
package com.mapbox.maps

class Style {
    companion object {
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v12"
        const val OUTDOORS = "mapbox://styles/mapbox/outdoors-v12"
        const val LIGHT = "mapbox://styles/mapbox/light-v11"
        const val DARK = "mapbox://styles/mapbox/dark-v11"
        const val SATELLITE = "mapbox://styles/mapbox/satellite-v9"
    }
}
