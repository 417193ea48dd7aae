// Stand-in for Mapbox MapView (Mapbox Maps SDK v10, served only from Mapbox's own repository): a plain view with no renderer; it keeps the camera and style it is given and reports a style's sources as loaded once attached.
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout

class MapView(context: Context, val mapInitOptions: MapInitOptions = MapInitOptions(context)) : FrameLayout(context) {
    private val mapboxMap = MapboxMap()
    private var started = false

    fun getMapboxMap(): MapboxMap = mapboxMap

    fun onStart() {
        started = true
    }

    fun onStop() {
        started = false
    }

    fun onDestroy() {
        mapboxMap.clear()
    }

    fun onLowMemory() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mapboxMap.notifySourcesLoaded()
    }
}
