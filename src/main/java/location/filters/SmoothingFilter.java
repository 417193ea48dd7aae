/*
 * Buffers incoming locations, and once windowSize of them have gathered, emits one location whose
 * longitude and latitude are each computed by x_2.s0 over the buffered values. The buffer is then
 * emptied; calls before the window fills return null.
 */
package location.filters;

import android.location.Location;

import java.util.ArrayList;
import java.util.LinkedList;

import filtering.LocationFilter;
import app.collections.u_2;
import app.collections.x_2;

public final class SmoothingFilter extends LocationFilter {
    public final int windowSize;
    public final LinkedList<Location> locations;

    public SmoothingFilter(int windowSize) {
        this.windowSize = windowSize;
        locations = new LinkedList<>();
    }

    @Override
    public final Location filter(Location location) {
        dl.b_2.m(location, "location");
        locations.add(location);
        Location smoothed;
        // With windowSize 3, the first two calls return null and the third emits; a windowSize of
        // 0 or 1 makes every call emit.
        if (locations.size() >= windowSize) {
            // Average the collected positions into a copy of the latest location
            smoothed = new Location(location);
            ArrayList<Location> arrayList = x_2.e1(locations);
            ArrayList<Double> arrayList2 = new ArrayList<>(u_2.h0(arrayList, 10));
            for (Location sample : arrayList) {
                arrayList2.add(sample.getLongitude());
            }
            smoothed.setLongitude(x_2.s0(arrayList2));
            arrayList = x_2.e1(locations);
            arrayList2 = new ArrayList<>(u_2.h0(arrayList, 10));
            for (Location sample : arrayList) {
                arrayList2.add(sample.getLatitude());
            }
            smoothed.setLatitude(x_2.s0(arrayList2));
            // Clearing makes windows non-overlapping, so the next output needs windowSize fresh
            // locations.
            locations.clear();
        } else {
            smoothed = null;
        }
        return smoothed;
    }
}
