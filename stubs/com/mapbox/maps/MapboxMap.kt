// Stand-in for Mapbox MapboxMap (Mapbox Maps SDK v10, served only from Mapbox's own repository): keeps the loaded style and the camera; fits the camera to coordinates by their bounding box; tells source listeners once the style's sources are in.
package com.mapbox.maps

import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData
import com.mapbox.maps.extension.style.StyleExtensionImpl
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

class MapboxMap internal constructor() {
    private val sourceListeners = mutableListOf<OnSourceDataLoadedListener>()
    var style: StyleExtensionImpl? = null
        private set
    var cameraState: CameraOptions = CameraOptions(null, 0.0, null)
        private set

    fun loadStyle(style: StyleExtensionImpl) {
        this.style = style
    }

    fun addOnSourceDataLoadedListener(listener: OnSourceDataLoadedListener) {
        sourceListeners.add(listener)
    }

    fun removeOnSourceDataLoadedListener(listener: OnSourceDataLoadedListener) {
        sourceListeners.remove(listener)
    }

    /** The camera that shows all [coordinates]: their bounding box's centre, zoomed to its larger span. */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets): CameraOptions {
        if (coordinates.isEmpty()) return CameraOptions(null, null, padding)
        var minLat = 90.0
        var maxLat = -90.0
        var minLng = 180.0
        var maxLng = -180.0
        for (p in coordinates) {
            minLat = min(minLat, p.latitude()); maxLat = max(maxLat, p.latitude())
            minLng = min(minLng, p.longitude()); maxLng = max(maxLng, p.longitude())
        }
        val span = max(maxLat - minLat, maxLng - minLng).coerceAtLeast(1e-6)
        val zoom = (ln(360.0 / span) / ln(2.0)).coerceIn(0.0, 22.0)
        return CameraOptions(Point.fromLngLat((minLng + maxLng) / 2, (minLat + maxLat) / 2), zoom, padding)
    }

    fun setCamera(options: CameraOptions) {
        cameraState = options
    }

    internal fun notifySourcesLoaded() {
        val sources = style?.sources.orEmpty()
        for (source in sources) {
            for (listener in sourceListeners.toList()) {
                listener.onSourceDataLoaded(SourceDataLoadedEventData(source.sourceId))
            }
        }
    }

    internal fun clear() {
        sourceListeners.clear()
    }
}
