/*
 * Immutable location sample made of a position status, an altitude status, latitude, longitude and
 * altitude, with value-based equals, hashCode and toString. toByteArray writes it into a
 * ByteChunkBuffer and logs the formatted coordinates at debug level on the way.
 */
package app.watch.location;

import com.bumptech.glide.d;
import com.fenbetia.tissotble.models.location.AltitudeStatusWatch;
import com.fenbetia.tissotble.models.location.PositionStatusWatch;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import activitydetail.FragmentHelpers;
import app.logging.TogLogger;
import app.ui.helpers.ComposeHelpers;
import ag.sportradar.mobile.widgets.us.data.model.a_2;
import kotlin.jvm.internal.Intrinsics;
import io.bytes.ByteChunkBuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LocationDataWatch {
    public final PositionStatusWatch positionStatus;
    public final AltitudeStatusWatch altitudeStatus;
    public final double latitude;
    public final double longitude;
    public final double altitude;

    public LocationDataWatch(
        PositionStatusWatch positionStatus,
        AltitudeStatusWatch altitudeStatus,
        double latitude,
        double longitude,
        double altitude)
    {
        // Only the two status objects are null-checked; the doubles accept any value, NaN
        // included.
        Intrinsics.checkNotNullParameter(positionStatus, "positionStatus");
        Intrinsics.checkNotNullParameter(altitudeStatus, "altitudeStatus");
        this.positionStatus = positionStatus;
        this.altitudeStatus = altitudeStatus;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    // Status bytes, then latitude and longitude as little-endian ints, then the altitude.
    public final byte[] toByteArray() {
        ByteChunkBuffer buf = new ByteChunkBuffer();
        buf.writeByte(positionStatus.getValue());
        buf.writeByte(altitudeStatus.getValue());
        // These two values are used only for the debug log line; the bytes written below come from
        // separate formatCoordinate calls on the same inputs.
        int formatLatitude = ComposeHelpers.formatCoordinate(latitude);
        int formatLongitude = ComposeHelpers.formatCoordinate(longitude);
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.P, a_2.h("Watch : formatLatitude = ", formatLatitude, " formatLongitude = ", formatLongitude), null, 28);

        // Each coordinate fills a fresh 4-byte buffer, and putInt writes exactly four bytes; in
        // little-endian order a value of 0x01020304 comes out as 04 03 02 01.
        int coordinate = ComposeHelpers.formatCoordinate(latitude);
        ByteBuffer bb = ByteBuffer.allocate(4);
        ByteOrder bo = ByteOrder.LITTLE_ENDIAN;
        bb.order(bo);
        bb.putInt(coordinate);
        byte[] array = bb.array();
        Intrinsics.checkNotNullExpressionValue(array, "array(...)");
        buf.writeBytes(array);

        // A new buffer is needed because the previous one is full after putInt, and another putInt
        // on it would throw BufferOverflowException.
        coordinate = ComposeHelpers.formatCoordinate(longitude);
        bb = ByteBuffer.allocate(4);
        bb.order(bo);
        bb.putInt(coordinate);
        byte[] array2 = bb.array();
        Intrinsics.checkNotNullExpressionValue(array2, "array(...)");
        buf.writeBytes(array2);

        // The output is 1 + 1 + 4 + 4 bytes followed by however many bytes d.e0 returns for the
        // formatted altitude.
        buf.writeBytes(d.e0(ComposeHelpers.formatAltitude(altitude)));
        return buf.toByteArray2();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationDataWatch)) {
            return false;
        }
        LocationDataWatch that = (LocationDataWatch) other;
        // Statuses are compared by reference, not with equals.
        if (positionStatus != that.positionStatus) {
            return false;
        }
        if (altitudeStatus != that.altitudeStatus) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Double.compare(latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, that.longitude) != 0) {
            return false;
        }
        return Double.compare(altitude, that.altitude) == 0;
    }

    @Override
    public final int hashCode() {
        int result = positionStatus.hashCode();
        // The two status hashes are combined as position * 31 + altitude, then multiplied by 31
        // again before latitude is folded in.
        result = ((result * 31) + altitudeStatus.hashCode()) * 31;
        result = FragmentHelpers.hashDouble(latitude, result, 31);
        result = FragmentHelpers.hashDouble(longitude, result, 31);
        // The altitude hash is added last, with no further multiplication.
        return Double.hashCode(altitude) + result;
    }

    @Override
    public final String toString() {
        return "LocationDataWatch(positionStatus=" + positionStatus + ", altitudeStatus=" + altitudeStatus + ", latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude + ")";
    }
}
