// Stand-in for Mapbox gestures plugin (Mapbox Maps SDK v10, served only from Mapbox's own repository): keeps the click listeners; a click on the view is passed on at the camera centre.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

class GesturesPlugin internal constructor(private val mapView: MapView) {
    private val clickListeners = mutableListOf<OnMapClickListener>()

    fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.add(listener)
        mapView.setOnClickListener {
            val center = mapView.getMapboxMap().cameraState.center ?: Point.fromLngLat(0.0, 0.0)
            clickListeners.toList().any { it.onMapClick(center) }
        }
    }

    fun removeOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.remove(listener)
    }
}

private val plugins = java.util.WeakHashMap<MapView, GesturesPlugin>()

val MapView.gestures: GesturesPlugin
    get() = synchronized(plugins) { plugins.getOrPut(this) { GesturesPlugin(this) } }
