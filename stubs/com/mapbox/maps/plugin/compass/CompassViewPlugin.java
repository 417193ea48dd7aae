// Stand-in for Mapbox compass plugin (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): its fade animator update step; there is no compass.
package com.mapbox.maps.plugin.compass;

import android.animation.ValueAnimator;

public class CompassViewPlugin {
    public static void a(CompassViewPlugin plugin, ValueAnimator valueAnimator) {
    }
}
