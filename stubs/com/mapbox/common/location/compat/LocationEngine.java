// Stand-in for Mapbox compat LocationEngine (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): the location engine interface; no engine is made here.
package com.mapbox.common.location.compat;

public interface LocationEngine {
    void removeLocationUpdates(LocationEngineCallback<?> callback);
}
