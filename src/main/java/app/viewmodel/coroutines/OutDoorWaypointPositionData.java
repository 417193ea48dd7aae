/*
 * One waypoint record, a subtype of OutDoorWaypointData, holding integer latitude, longitude and
 * altitude with a time delta, battery capacity, a position-fix flag, the navigation source and an
 * altitude-valid flag. The constructor passes only navigationSource to b_2.m and stores every
 * other argument as given, with no scaling or range checks. equals and hashCode cover all eight
 * fields in declaration order.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.NavigationSource;
import dl.b_2;
import hashing.HashCombiner;
public final class OutDoorWaypointPositionData extends OutDoorWaypointData {
    public final int latitude;
    public final int longitude;
    public final int altitude;
    public final int deltaTime;

    public final int batteryCapacity;

    public final boolean positionFix;

    public final NavigationSource navigationSource;

    public final boolean altitudeValid;

    public OutDoorWaypointPositionData(int latitude, int longitude, int altitude, int deltaTime, int batteryCapacity, boolean positionFix, NavigationSource navigationSource, boolean altitudeValid) {
        b_2.m(navigationSource, "navigationSource");
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.deltaTime = deltaTime;
        this.batteryCapacity = batteryCapacity;
        this.positionFix = positionFix;
        this.navigationSource = navigationSource;
        this.altitudeValid = altitudeValid;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OutDoorWaypointPositionData)) return false;

        OutDoorWaypointPositionData that = (OutDoorWaypointPositionData) other;
        if (this.latitude != that.latitude) return false;

        if (this.longitude != that.longitude) return false;

        if (this.altitude != that.altitude) return false;

        if (this.deltaTime != that.deltaTime) return false;

        if (this.batteryCapacity != that.batteryCapacity) return false;

        if (this.positionFix != that.positionFix) return false;

        // navigationSource is compared with ==, so records match only when they hold the same
        // instance.
        if (this.navigationSource != that.navigationSource) return false;

        return this.altitudeValid == that.altitudeValid;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.latitude) * 31;
        result = HashCombiner.combineInt(this.longitude, result, 31);
        result = HashCombiner.combineInt(this.altitude, result, 31);
        result = HashCombiner.combineInt(this.deltaTime, result, 31);
        result = HashCombiner.combineInt(this.batteryCapacity, result, 31);

        // positionFix is added before two more multiplies by 31, and altitudeValid is added last.
        // So flipping only positionFix moves the hash by 31*31 = 961, and flipping only
        // altitudeValid moves it by 1.
        result = (result + (this.positionFix ? 1 : 0)) * 31;
        // This needs a non-null navigationSource; a null one would throw NullPointerException
        // here.
        result = (this.navigationSource.hashCode() + result) * 31;
        result += this.altitudeValid ? 1 : 0;

        return result;
    }

    public String toString() {
        return "OutDoorWaypointPositionDataWatch(lat=" + this.latitude + ", long=" + this.longitude + ", altitude=" + this.altitude + ", deltaTime=" + this.deltaTime + ", batteryCapacity=" + this.batteryCapacity + ", positionFix=" + this.positionFix + ", navigationSource=" + this.navigationSource + ", altitudeValid=" + this.altitudeValid + ")";
    }
}
