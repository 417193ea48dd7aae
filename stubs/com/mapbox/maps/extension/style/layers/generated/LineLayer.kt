// Stand-in for Mapbox line layer (Mapbox Maps SDK v10, served only from Mapbox's own repository): a line layer's paint and layout values.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class LineLayer(val layerId: String, val sourceId: String) {
    var dasharray: List<Double> = emptyList(); private set
    var cap: LineCap = LineCap.BUTT; private set
    var join: LineJoin = LineJoin.MITER; private set
    var width: Double = 1.0; private set
    var color: Int = 0xff000000.toInt(); private set

    fun lineDasharray(value: List<Double>) { dasharray = value }
    fun lineCap(value: LineCap) { cap = value }
    fun lineJoin(value: LineJoin) { join = value }
    fun lineWidth(value: Double) { width = value }
    fun lineColor(value: Int) { color = value }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit = {}): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
