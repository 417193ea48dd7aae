/*
 * Wraps a WatchPositionState under the name locationRepository, after passing it through dl.b_2.m
 * with that name.
 */
package app.sync7;

import app.sync.WatchPositionState;

public final class LocationHolder {
    public final WatchPositionState locationRepository;

    public LocationHolder(WatchPositionState locationRepository) {
        dl.b_2.m(locationRepository, "locationRepository");
        this.locationRepository = locationRepository;
    }
}
