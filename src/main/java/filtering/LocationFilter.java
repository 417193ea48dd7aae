package filtering;

import android.location.Location;

/**
 * One stage of the phone-location pipeline that feeds the watch: a filter gets each new fix and
 * returns the fix to pass on (possibly a corrected one), or null to drop it.
 */
public abstract class LocationFilter {

    public abstract Location filter(Location location);
}
