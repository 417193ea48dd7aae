/*
 * Draws a route on a Mapbox MapView inside Compose and estimates ground elevation from terrain
 * tiles. While there are no points, RenderMap only calls the loader callback. Once points exist,
 * it remembers one MapView, a camera-fit listener and a lifecycle observer, and registers the
 * listener once. It forwards lifecycle events to the view and loads the base style together with
 * the route. fetchElevation turns a coordinate into a tile and a pixel at zoom 15, downloads that
 * tile and decodes the height from the pixel colour.
 */
package com.fenbetia.chronosnba.presentation.gis.impl.mapbox

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.ResourceOptionsManager
import com.mapbox.maps.Style
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import h1.r_2
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan
import app.logging.TogLogger
import mapdata.MapData
import mapdata.MapRenderer
import mapdata.MapStyle
import mapview.MapViewDelegate
import app.network.ErrorResult
import app.network.SuccessResult
import app.auth2.TileService

class MapBoxSdkWrapper(
    private val tileService: TileService
): MapViewDelegate, MapRenderer {

    companion object {
        private val DEFAULT_BACKGROUND = androidx.compose.ui.graphics.Color(0xFFE32119)
    }

    @Composable
    override fun RenderMap(
        modifier: Modifier,
        paddingValues: PaddingValues,
        savedInstanceState: Bundle?,
        data: MapData,
        style: MapStyle,
        changed: Int,
        showMapLoader: () -> Unit,
        onMapLoaded: () -> Unit,
        retry: (() -> Unit)?,
    ) {
        // In previews and inspection tools, a plain gray surface is drawn instead of the map view.
        if (LocalInspectionMode.current) {
            Surface(
                modifier = modifier,
                color = androidx.compose.ui.graphics.Color.Gray
            ) {}
        } else {
            // The key is whether the list is empty, so the derived state is rebuilt only when the
            // list switches between empty and non-empty.
            val pointsState = remember(data.points.isEmpty()) {
                derivedStateOf { data.points.toList() }
            }

            if (pointsState.value.isEmpty()) {
                showMapLoader()
            } else {
                val points = pointsState.value
                val context = LocalContext.current
                val lifecycle = LocalLifecycleOwner.current.lifecycle
                val layoutDirection = LocalLayoutDirection.current
                val density = LocalDensity.current
                // These remember calls have no keys. The view, the listener and the observer
                // therefore keep the context, points, padding and density from the first
                // composition in which points were present.
                val mapView = remember {
                    MapView(
                        context, MapInitOptions(
                            context = context,
                            resourceOptions = ResourceOptionsManager.getDefault(
                                context,
                                "YOUR_MAPBOX_ACCESS_TOKEN"
                            ).resourceOptions
                        )
                    )
                }
                val sourceLoadedListener = remember {
                    CameraFitListener(
                        mapView, density, points, onMapLoaded, paddingValues, layoutDirection
                    )
                }
                val lifecycleObserver = remember {
                    object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            when (event) {
                                Lifecycle.Event.ON_START -> mapView.onStart()
                                Lifecycle.Event.ON_STOP -> mapView.onStop()
                                // Removing the listener before onDestroy means it cannot fire on a
                                // view that is being torn down.
                                Lifecycle.Event.ON_DESTROY -> {
                                    mapView.getMapboxMap().removeOnSourceDataLoadedListener(sourceLoadedListener)
                                    mapView.onDestroy()
                                }
                                else -> Unit
                            }
                        }
                    }
                }
                // The key is constant, so this runs once per composition. The loader stays shown
                // until CameraFitListener calls onMapLoaded.
                LaunchedEffect(key1 = true) {
                    showMapLoader()
                    mapView.getMapboxMap().addOnSourceDataLoadedListener(sourceLoadedListener)
                }
                /** Observe the lifecycle on behalf of the MapView. */
                DisposableEffect(key1 = lifecycle) {
                    lifecycle.addObserver(lifecycleObserver)
                    onDispose {
                        lifecycle.removeObserver(lifecycleObserver)
                        // onStop is needed only if the lifecycle reached STARTED, because ON_START
                        // would have started the view.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            mapView.onStop()
                        }
                        // If the lifecycle is already DESTROYED, the observer's ON_DESTROY branch
                        // has already destroyed the view, so it is not destroyed twice.
                        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            mapView.getMapboxMap().removeOnSourceDataLoadedListener(sourceLoadedListener)
                            mapView.onDestroy()
                        }
                    }
                }

                // The factory runs once and loads the OUTDOORS style with the route source and
                // layer added. The update block calls retry, if one was given, each time it runs.
                AndroidView(
                    factory = {
                        mapView.getMapboxMap().loadStyle(
                            com.mapbox.maps.extension.style.style(
                                Style.OUTDOORS,
                                StyleConfigurator(DEFAULT_BACKGROUND, pointsState.value)
                            )
                        )
                        mapView
                    },
                    modifier = modifier,
                    update = { retry?.invoke() }
                )
            }
        }
    }

    override suspend fun fetchElevation(
        positionStatus: PositionStatus,
        latitude: Double,
        longitude: Double
    ): Double {
        // Double.MIN_VALUE is returned both for an invalid position and for a tile that fails to
        // load or decode.
        return if (positionStatus != PositionStatus.VALID_POSITION) {
            Double.MIN_VALUE
        } else {
            // Web Mercator tile coordinates at the given zoom
            val zoom = 15
            val scale = 2.0.pow(zoom)
            // The integer part is the tile column and the fraction is the position inside it. For
            // example, longitude 0 gives 0.5 × 32768 = 16384.
            val x = (longitude + 180).let { it / 360 }.let {
                2.0.pow(zoom) * it
            }
            // This is the Mercator row. For example, latitude 0 gives ln(0 + 1) = 0, so y = 32768
            // × 1 / 2 = 16384.
            val y = Math.toRadians(latitude).let {
                scale * (1 - ln(tan(it) + 1 / cos(it)) / PI) / 2
            }

            val res = tileService.getTerrainRGB(zoom, x.toInt(), y.toInt())
            // An error is logged and produces no bitmap. A successful result is read as an OkHttp
            // body and decoded into a bitmap.
            val bitmap = when (res) {
                is ErrorResult<*> -> null.also {
                    TogLogger.logError(
                        TogPrivacy.N,
                        "Fetch tile Failure: ${res.code}",
                        res.cause
                    )
                }

                is SuccessResult<*> ->
                    (res.value as okhttp3.ResponseBody?)?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

                else -> null

            }

            if (bitmap != null) {
                // For example, the pixel (1, 134, 160) gives 65536 + 34304 + 160 = 100000, and
                // 100000 × 0.1 − 10000 = 0 metres.
                val pixelData = bitmap.getPixel(
                    ((x % 1) * bitmap.width).toInt(),
                    ((y % 1) * bitmap.width).toInt()
                )

                // Terrain-RGB encoding: elevation in meters
                (-10000 + (Color.red(pixelData) * 256 * 256 + Color.green(pixelData) * 256 + Color.blue(pixelData)) * 0.1)
            } else {
                Double.MIN_VALUE
            }
        }
    }

}
