/*
 * Keeps a location only when it reports an accuracy of 50 metres or less. A value of exactly 50
 * passes, while 50.1 or no accuracy at all returns null.
 */
package location.filters;

import android.location.Location;

import filtering.LocationFilter;

public final class AccuracyFilter extends LocationFilter {

    @Override
    public final Location filter(Location location) {
        dl.b_2.m(location, "location");
        return
                (location.hasAccuracy() && location.getAccuracy() <= 50F)
                ?
                location
                :
                null;
    }
}
