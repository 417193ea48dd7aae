// Stand-in for Mapbox compat LocationEngineImpl (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): its start/stop continuations, which report failures to the callback.
package com.mapbox.common.location.compat;

import com.mapbox.common.location.LiveTrackingClient;
import com.mapbox.common.location.LocationError;

public class LocationEngineImpl {
    /** The live tracking client was created: nothing is started here. */
    public static void a(LocationEngineImpl engine, LiveTrackingClient client) {
    }

    /** A start or stop finished: an error is handed to the callback as a failure. */
    public static void b(LocationEngineCallback<?> callback, LocationError error) {
        if (error != null) {
            callback.onFailure(new Exception(error.getMessage()));
        }
    }
}
