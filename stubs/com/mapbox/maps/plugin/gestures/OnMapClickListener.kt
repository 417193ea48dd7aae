// Stand-in for Mapbox OnMapClickListener (Mapbox Maps SDK v10, served only from Mapbox's own repository): the map click callback.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}
