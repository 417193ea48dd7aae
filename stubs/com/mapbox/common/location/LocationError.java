// Stand-in for Mapbox LocationError (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): a location failure message.
package com.mapbox.common.location;

public final class LocationError {
    private final String message;

    public LocationError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
