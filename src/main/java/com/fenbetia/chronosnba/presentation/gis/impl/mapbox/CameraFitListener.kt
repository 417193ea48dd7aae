/*
 * Fits the map camera around a list of points the first time source data finishes loading, then
 * shows the map. Compose padding is turned into pixels using the given density and layout
 * direction, and a fixed margin is added on each side.
 */
package com.fenbetia.chronosnba.presentation.gis.impl.mapbox

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener

class CameraFitListener(
    private val mapView: MapView,
    private val density: Density,
    private val points: List<Point>,
    private val onLoaded: () -> Unit,
    private val paddingValues: PaddingValues,
    private val direction: LayoutDirection
) : OnSourceDataLoadedListener {

    override fun onSourceDataLoaded(eventData: SourceDataLoadedEventData) {
        // This margin is added to every converted inset. For example, 16dp top padding at density
        // 2.0 gives a top inset of 32 + 100 = 132 pixels.
        val previewBuffer = 100.0

        mapView.getMapboxMap().let { mapboxMap ->
            mapboxMap.cameraForCoordinates(
                points, EdgeInsets(
                    with(density) { paddingValues.calculateTopPadding().toPx() } + previewBuffer,
                    with(density) { paddingValues.calculateLeftPadding(direction).toPx() } + previewBuffer,
                    with(density) { paddingValues.calculateBottomPadding().toPx() } + previewBuffer,
                    with(density) { paddingValues.calculateRightPadding(direction).toPx() } + previewBuffer
                )
            ).also {
                mapboxMap.setCamera(it)
            }
        }

        // The loaded callback runs before the view is made visible.
        onLoaded()
        mapView.visibility = View.VISIBLE

        // The listener removes itself here, so later source loads never move the camera again.
        mapView.getMapboxMap().removeOnSourceDataLoadedListener(this)
    }
}
