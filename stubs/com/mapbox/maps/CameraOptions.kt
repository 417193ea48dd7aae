// Stand-in for Mapbox CameraOptions (Mapbox Maps SDK v10, served only from Mapbox's own repository): a camera centre, zoom and padding.
package com.mapbox.maps

import com.mapbox.geojson.Point

data class CameraOptions(val center: Point?, val zoom: Double?, val padding: EdgeInsets?)
