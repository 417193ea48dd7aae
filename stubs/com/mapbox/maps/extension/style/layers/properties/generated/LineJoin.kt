// Stand-in for Mapbox LineJoin (Mapbox Maps SDK v10, served only from Mapbox's own repository): line join styles.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineJoin(val value: String) { BEVEL("bevel"), ROUND("round"), MITER("miter") }
