/*
 * Adds the route to a Mapbox style as a single GeoJSON LineString and draws it with a dashed,
 * coloured line layer. An instance is passed as the block of a style builder, and the layer finds
 * the source through the shared "source-id".
 */
package com.fenbetia.chronosnba.presentation.gis.impl.mapbox

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.StyleExtensionImpl.Builder
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource

class StyleConfigurator(
    private val color: Color,
    private val points: List<Point>
) : (Builder) -> Unit {

    override fun invoke(mapStyle: Builder) {
        mapStyle.addSource(
            geoJsonSource("source-id") {
                feature(
                    Feature.fromGeometry(
                        LineString.fromLngLats(points)
                    )
                )

                // This turns on line-progress metrics for the source, which Mapbox needs before
                // gradient expressions can be used on the line.
                lineMetrics(true)
            }
        )
        mapStyle.addLayer(
            lineLayer("layer-id", "source-id") {
                // Dash and gap lengths are measured in line widths, so at width 4 the line draws
                // 3.2-pixel dashes with 1.6-pixel gaps.
                lineDasharray(listOf(0.8, 0.4))
                lineCap(LineCap.BUTT)
                lineJoin(LineJoin.ROUND)
                lineWidth(4.0)
                // The qualifier makes color refer to the class property rather than to anything in
                // the layer builder scope.
                lineColor(this@StyleConfigurator.color.toArgb())
            }
        )
    }

}
