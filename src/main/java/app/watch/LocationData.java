/*
 * Holds one location fix as a Parcelable value object: position status, altitude status, then
 * latitude, longitude and altitude. The CREATOR is a ParcelableCreatorDispatcher with id 0, and
 * its case 0 reads the fields back in the same order writeToParcel writes them. equals and
 * hashCode cover all five fields, so two instances with the same readings compare equal and hash
 * alike.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.domain.model.enumeration.AltitudeStatus;
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus;

import dl.b_2;

import numbers.DoubleHasher;

public final class LocationData implements Parcelable {
    /**
     * Id 0 must stay paired with the case 0 branches of ParcelableCreatorDispatcher in both
     * createFromParcel and newArray, or unparcelling builds the wrong type.
     */
    public static final Parcelable.Creator<LocationData> CREATOR = new ParcelableCreatorDispatcher(0);
    public final AltitudeStatus altitudeStatus;
    public final double latitude;
    public final double longitude;
    /**
     * This is the only field that is not final. Reassigning it changes equals and hashCode, so an
     * instance already stored as a key in a hash-based collection would no longer be found.
     */
    public PositionStatus positionStatus;
    public final double altitude;

    public LocationData(PositionStatus positionStatus, AltitudeStatus altitudeStatus, double d, double d2, double d3) {
        b_2.m(positionStatus, "positionStatus");
        b_2.m(altitudeStatus, "altitudeStatus");
        this.positionStatus = positionStatus;
        this.altitudeStatus = altitudeStatus;
        this.latitude = d;
        this.longitude = d2;
        this.altitude = d3;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData locationData = (LocationData) obj;
        if (this.positionStatus != locationData.positionStatus) {
            return false;
        }
        if (this.altitudeStatus != locationData.altitudeStatus) {
            return false;
        }
        // Double.compare makes NaN match NaN and tells 0.0 apart from -0.0, which keeps equality
        // in line with Double.hashCode.
        if (Double.compare(this.latitude, locationData.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, locationData.longitude) != 0) {
            return false;
        }
        return Double.compare(this.altitude, locationData.altitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with the two statuses. For example, status hashes 7 (altitude) and 5
        // (position) give (7 + 5*31)*31 = 5022, which is then folded with latitude and then
        // longitude. Altitude is added last with no further multiply.
        int hashCode = (this.altitudeStatus.hashCode() + (this.positionStatus.hashCode() * 31)) * 31;
        int i = DoubleHasher.hashDouble(this.latitude, hashCode, 31);
        int i2 = DoubleHasher.hashDouble(this.longitude, i, 31);
        return Double.hashCode(this.altitude) + i2;
    }

    @Override
    public final String toString() {
        PositionStatus positionStatus = this.positionStatus;
        AltitudeStatus altitudeStatus = this.altitudeStatus;
        double d = this.latitude;
        double d2 = this.longitude;
        double d3 = this.altitude;
        StringBuilder sb = new StringBuilder();
        sb.append("LocationData(positionStatus=");
        sb.append(positionStatus);
        sb.append(", altitudeStatus=");
        sb.append(altitudeStatus);
        sb.append(", latitude=");
        sb.append(d);
        sb.append(", longitude=");
        sb.append(d2);
        sb.append(", altitude=");
        sb.append(d3);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        b_2.m(out, "out");
        // The write order must match the read order in the dispatcher's case 0. Swapping any two
        // writes shifts every later read.
        this.positionStatus.writeToParcel(out, i);
        this.altitudeStatus.writeToParcel(out, i);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeDouble(this.altitude);
    }
}
