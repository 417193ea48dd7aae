// Stand-in for Mapbox location component plugin (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): its puck query continuation: no puck is drawn, so the puck is never at the point.
package com.mapbox.maps.plugin.locationcomponent;

import com.mapbox.bindgen.Expected;

public class LocationComponentPluginImpl {
    public static void b(PuckLocatedAtPointListener listener, Expected<?, ?> features) {
        listener.onResult(false);
    }
}
