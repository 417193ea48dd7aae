/*
 * Value type pairing a LocationSpeedData with three timestamps, with equality, hashing and a text
 * form over all four fields. lastRequestedTimestamp is the only mutable field, so changing it
 * alters equals and hashCode for an object already held in a hash-based collection.
 */
package app.location;

import app.watch.LocationSpeedData;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class LocationWithTimeWrapper {

    public final LocationSpeedData location;
    public final long startActivityTimestamp;
    /**
     * Not final, unlike the other fields, so it can be updated in place.
     */
    public long lastRequestedTimestamp;
    public final long lastUpdatedTimestamp;

    public LocationWithTimeWrapper(LocationSpeedData locationData, long j, long j2, long j3) {
        this.location = locationData;
        this.startActivityTimestamp = j;
        this.lastRequestedTimestamp = j2;
        this.lastUpdatedTimestamp = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationWithTimeWrapper)) {
            return false;
        }
        LocationWithTimeWrapper wrapper = (LocationWithTimeWrapper) obj;
        // location is compared with Intrinsics.areEqual, which treats two nulls as equal; the
        // timestamps are compared by value.
        return Intrinsics.areEqual(location, wrapper.location) && startActivityTimestamp == wrapper.startActivityTimestamp && lastRequestedTimestamp == wrapper.lastRequestedTimestamp && lastUpdatedTimestamp == wrapper.lastUpdatedTimestamp;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from location.hashCode(), so it needs a non-null location, while equals
        // does not.
        int hashCode = location.hashCode() * 31;
        int combined = HashCombiner.combine(startActivityTimestamp, hashCode, 31);
        int combined2 = HashCombiner.combine(lastRequestedTimestamp, combined, 31);
        // Long.hashCode folds the high and low 32 bits with XOR, so a lastUpdatedTimestamp of 5
        // adds 5.
        return Long.hashCode(lastUpdatedTimestamp) + combined2;
    }

    @Override
    public final String toString() {
        return "LocationWithTimeWrapper(location=" + this.location + ", startActivityTimestamp=" + startActivityTimestamp + ", lastRequestedTimestamp=" + this.lastRequestedTimestamp + ", lastUpdatedTimestamp=" + this.lastUpdatedTimestamp + ")";
    }
}
