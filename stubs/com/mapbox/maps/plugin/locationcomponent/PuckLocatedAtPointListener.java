// Stand-in for Mapbox PuckLocatedAtPointListener (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): whether the location puck is at a point.
package com.mapbox.maps.plugin.locationcomponent;

public interface PuckLocatedAtPointListener {
    void onResult(boolean isPuckLocatedAtPoint);
}
