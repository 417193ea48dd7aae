// Stand-in for Mapbox compat live tracking observer (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): its location and error continuations; no locations arrive here.
package com.mapbox.common.location.compat;

import com.mapbox.common.location.LocationError;
import java.util.List;

public class LocationEngineImpl$liveTrackingObserver$1 {
    public static void a(LocationEngineImpl engine, List<?> locations) {
    }

    public static void b(LocationEngineImpl engine, LocationError error) {
    }
}
