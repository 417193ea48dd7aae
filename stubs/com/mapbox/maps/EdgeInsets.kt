// Stand-in for Mapbox EdgeInsets (Mapbox Maps SDK v10, served only from Mapbox's own repository): padding in pixels.
package com.mapbox.maps

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)
