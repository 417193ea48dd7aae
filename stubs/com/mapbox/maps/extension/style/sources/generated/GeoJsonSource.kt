// Stand-in for Mapbox GeoJSON source (Mapbox Maps SDK v10, served only from Mapbox's own repository): a source id with its feature.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature

class GeoJsonSource(val sourceId: String) {
    var feature: Feature? = null
        private set
    var lineMetrics: Boolean = false
        private set

    fun feature(value: Feature) {
        feature = value
    }

    fun lineMetrics(value: Boolean) {
        lineMetrics = value
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.() -> Unit = {}): GeoJsonSource = GeoJsonSource(id).apply(block)
