/*
 * Carries one location sample as a Parcelable value object: a position status, an int time delta,
 * three double coordinates, and four floats for accuracies and speed. writeToParcel writes the
 * fields one by one, and the CREATOR, a ParcelableCreatorDispatcher with id 1, reads them back in
 * the same order. The one-argument constructor gives a sample with every number zero. copy$default
 * builds a changed copy from a bitmask. equals and hashCode span all nine fields.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import strings.StringBuilderHelper;

import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus;

import dl.b_2;

import numbers.DoubleHasher;

public final class LocationSpeedData implements Parcelable {
    /**
     * Id 1 must stay paired with case 1 of ParcelableCreatorDispatcher in both createFromParcel
     * and newArray.
     */
    public static final Parcelable.Creator<LocationSpeedData> CREATOR = new ParcelableCreatorDispatcher(1);
    public final float altitudeAccuracy;
    public final double latitude;
    public final double longitude;
    public final PositionStatus positionStatus;
    public final float positionAccuracy;
    public final float speed;
    public final float speedAccuracy;
    public final int timedelta;
    public final double altitude;

    public LocationSpeedData(PositionStatus positionStatus, int i, double d, double d2, double d3, float f, float f2, float f3, float f4) {
        b_2.m(positionStatus, "positionStatus");
        this.positionStatus = positionStatus;
        this.timedelta = i;
        this.latitude = d;
        this.longitude = d2;
        this.altitude = d3;
        this.positionAccuracy = f;
        this.altitudeAccuracy = f2;
        this.speed = f3;
        this.speedAccuracy = f4;
    }

    /**
     * Every numeric field is zero here, so two such instances are equal whenever their position
     * statuses match.
     */
    public LocationSpeedData(PositionStatus positionStatus) {
        this(positionStatus, 0, 0.0d, 0.0d, 0.0d, 0.0f, 0.0f, 0.0f, 0.0f);
    }

    // Each set bit in the mask keeps the matching value of the source; cleared bits take the given value or a default.
    public static LocationSpeedData copy$default(LocationSpeedData locationSpeedData, int i, double d, int i2) {
        // The int argument feeds only timedelta, and d feeds only altitude. Every other cleared
        // bit falls back to zero. For example, mask 495 (all nine bits except 16) copies
        // everything from the source except altitude, which becomes d. Mask 511 returns an
        // instance equal to the source.
        PositionStatus positionStatus = (i2 & 1) != 0 ? locationSpeedData.positionStatus : null;
        int i3 = (i2 & 2) != 0 ? locationSpeedData.timedelta : i;
        double d2 = (i2 & 4) != 0 ? locationSpeedData.latitude : 0.0d;
        double d3 = (i2 & 8) != 0 ? locationSpeedData.longitude : 0.0d;
        double d4 = (i2 & 16) != 0 ? locationSpeedData.altitude : d;
        float f = (i2 & 32) != 0 ? locationSpeedData.positionAccuracy : 0.0f;
        float f2 = (i2 & 64) != 0 ? locationSpeedData.altitudeAccuracy : 0.0f;
        float f3 = (i2 & 128) != 0 ? locationSpeedData.speed : 0.0f;
        float f4 = (i2 & 256) != 0 ? locationSpeedData.speedAccuracy : 0.0f;
        b_2.m(positionStatus, "positionStatus");
        return new LocationSpeedData(positionStatus, i3, d2, d3, d4, f, f2, f3, f4);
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
        if (!(obj instanceof LocationSpeedData)) {
            return false;
        }
        LocationSpeedData locationSpeedData = (LocationSpeedData) obj;
        if (this.positionStatus != locationSpeedData.positionStatus) {
            return false;
        }
        if (this.timedelta != locationSpeedData.timedelta) {
            return false;
        }
        if (Double.compare(this.latitude, locationSpeedData.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, locationSpeedData.longitude) != 0) {
            return false;
        }
        if (Double.compare(this.altitude, locationSpeedData.altitude) != 0) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode on the same values.
        if (Float.compare(this.positionAccuracy, locationSpeedData.positionAccuracy) != 0) {
            return false;
        }
        if (Float.compare(this.altitudeAccuracy, locationSpeedData.altitudeAccuracy) != 0) {
            return false;
        }
        if (Float.compare(this.speed, locationSpeedData.speed) != 0) {
            return false;
        }
        return Float.compare(this.speedAccuracy, locationSpeedData.speedAccuracy) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.positionStatus.hashCode();
        // The running value starts as the status hash times 31. For example, a status hash of 3
        // passes 93 along with timedelta, and each later field is folded in the same constructor
        // order.
        int hashInt = HashCombiner.hashInt(this.timedelta, hashCode * 31, 31);
        int i = DoubleHasher.hashDouble(this.latitude, hashInt, 31);
        int i2 = DoubleHasher.hashDouble(this.longitude, i, 31);
        int i3 = DoubleHasher.hashDouble(this.altitude, i2, 31);
        // The nested hashFloat calls run innermost first: positionAccuracy, then altitudeAccuracy,
        // then speed. speedAccuracy is added last with no multiplier.
        return Float.hashCode(this.speedAccuracy) + StringBuilderHelper.hashFloat(this.speed, StringBuilderHelper.hashFloat(this.altitudeAccuracy, StringBuilderHelper.hashFloat(this.positionAccuracy, i3, 31), 31), 31);
    }

    @Override
    public final String toString() {
        PositionStatus positionStatus = this.positionStatus;
        int i = this.timedelta;
        double d = this.latitude;
        double d2 = this.longitude;
        double d3 = this.altitude;
        float f = this.positionAccuracy;
        float f2 = this.altitudeAccuracy;
        float f3 = this.speed;
        float f4 = this.speedAccuracy;
        StringBuilder sb = new StringBuilder();
        sb.append("LocationSpeedData(positionStatus=");
        sb.append(positionStatus);
        sb.append(", timedelta=");
        sb.append(i);
        sb.append(", latitude=");
        sb.append(d);
        sb.append(", longitude=");
        sb.append(d2);
        sb.append(", altitude=");
        sb.append(d3);
        sb.append(", positionAccuracy=");
        sb.append(f);
        sb.append(", altitudeAccuracy=");
        sb.append(f2);
        sb.append(", speed=");
        sb.append(f3);
        sb.append(", speedAccuracy=");
        sb.append(f4);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        b_2.m(out, "out");
        // Must mirror case 1 of the dispatcher exactly: status, one int, three doubles, then four
        // floats in this order.
        this.positionStatus.writeToParcel(out, i);
        out.writeInt(this.timedelta);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeDouble(this.altitude);
        out.writeFloat(this.positionAccuracy);
        out.writeFloat(this.altitudeAccuracy);
        out.writeFloat(this.speed);
        out.writeFloat(this.speedAccuracy);
    }
}
