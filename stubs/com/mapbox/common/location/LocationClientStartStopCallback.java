// Stand-in for Mapbox location start/stop callback (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): the callback of a start or stop of a location client.
package com.mapbox.common.location;

public interface LocationClientStartStopCallback {
    void run(LocationError error);
}
