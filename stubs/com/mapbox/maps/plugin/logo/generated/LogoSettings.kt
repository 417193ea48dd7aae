// Stand-in for Mapbox logo settings (Mapbox Maps SDK v10, served only from Mapbox's own repository): where the logo sits.
package com.mapbox.maps.plugin.logo.generated

class LogoSettings {
    var enabled: Boolean = true
    var position: Int = 0
}
