// Stand-in for Mapbox attribution settings (Mapbox Maps SDK v10, served only from Mapbox's own repository): where the attribution sits.
package com.mapbox.maps.plugin.attribution.generated

class AttributionSettings {
    var enabled: Boolean = true
    var position: Int = 0
}
