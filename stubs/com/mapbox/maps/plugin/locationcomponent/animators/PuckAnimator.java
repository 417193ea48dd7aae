// Stand-in for Mapbox puck animator (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): its animator update step; there is no puck to move.
package com.mapbox.maps.plugin.locationcomponent.animators;

import android.animation.ValueAnimator;

public class PuckAnimator {
    public static void a(PuckAnimator animator, ValueAnimator valueAnimator) {
    }
}
