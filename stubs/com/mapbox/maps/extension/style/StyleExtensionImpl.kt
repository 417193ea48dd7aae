// Stand-in for Mapbox style extension (Mapbox Maps SDK v10, served only from Mapbox's own repository): a style URI with the sources and layers added to it.
package com.mapbox.maps.extension.style

import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class StyleExtensionImpl private constructor(val styleUri: String, val sources: List<GeoJsonSource>, val layers: List<LineLayer>) {
    class Builder(private val styleUri: String) {
        private val sources = mutableListOf<GeoJsonSource>()
        private val layers = mutableListOf<LineLayer>()

        fun addSource(source: GeoJsonSource) {
            sources.add(source)
        }

        fun addLayer(layer: LineLayer) {
            layers.add(layer)
        }

        fun build(): StyleExtensionImpl = StyleExtensionImpl(styleUri, sources.toList(), layers.toList())
    }
}

fun style(styleUri: String, block: StyleExtensionImpl.Builder.() -> Unit): StyleExtensionImpl =
    StyleExtensionImpl.Builder(styleUri).apply(block).build()
