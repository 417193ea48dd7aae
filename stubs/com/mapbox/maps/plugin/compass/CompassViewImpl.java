// Stand-in for Mapbox compass view (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): its click handler; there is no compass.
package com.mapbox.maps.plugin.compass;

import android.view.View;

public class CompassViewImpl {
    public static void c(CompassViewImpl compass, View view) {
    }
}
