// Stand-in for Mapbox LiveTrackingClient (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): a location client that is never started here (no Mapbox location provider).
package com.mapbox.common.location;

public interface LiveTrackingClient {
    void start(Object settings, LocationClientStartStopCallback callback);

    void stop(LocationClientStartStopCallback callback);
}
