// Stand-in for Mapbox LineCap (Mapbox Maps SDK v10, served only from Mapbox's own repository): line end styles.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineCap(val value: String) { BUTT("butt"), ROUND("round"), SQUARE("square") }
