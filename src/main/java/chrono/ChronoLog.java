/*
 * Holds one recorded chrono session as an Android Parcelable value: its id, optional owner and
 * name, a list of recorded durations, optional lap statistics, when it was taken, the source watch
 * and its chrono type. The constructor stores every argument as given, after passing id,
 * durations, dateTime and type to b_2.m along with their names. totalDuration reduces the
 * durations list in a way chosen by the type's ordinal. equals, hashCode, toString and
 * writeToParcel each walk the same nine fields in declaration order, so a new field has to be
 * added to all four.
 */
package chrono;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.domain.model.ChronoType;
import com.fenbetia.chronosnba.domain.model.WatchType;

import app.watch.ParcelableCreatorDispatcher;

import org.joda.time.DateTime;

import dl.b_2;

import hashing.HashCombiner;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.collections.x_2;

public final class ChronoLog implements Parcelable {
    /**
     * Android's Parcelable contract needs this public static CREATOR field; here it holds a
     * ParcelableCreatorDispatcher instance.
     */
    public static final Parcelable.Creator<ChronoLog> CREATOR = new ParcelableCreatorDispatcher(17);
    public final UUID id;
    /**
     * userId, name, watchSerialNumber and watchType are not final, and hashCode reads them, so
     * changing one while the log is a key in a hash-based set or map leaves it filed under its old
     * hash.
     */
    public Integer userId;
    public String name;
    public final List durations;
    public final DalletroStatisticsData statistics;
    public final DateTime dateTime;
    public String watchSerialNumber;
    public WatchType watchType;
    public final ChronoType type;

    public ChronoLog(UUID id, Integer userId, String name, List durations, DalletroStatisticsData statistics, DateTime dateTime, String watchSerialNumber, WatchType watchType, ChronoType type) {
        b_2.m(id, "id");
        b_2.m(durations, "durations");
        b_2.m(dateTime, "dateTime");
        b_2.m(type, "type");
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.durations = durations;
        this.statistics = statistics;
        this.dateTime = dateTime;
        this.watchSerialNumber = watchSerialNumber;
        this.watchType = watchType;
        this.type = type;
    }

    /** The chrono's type (Kotlin callers read it as chronoType). */
    public final ChronoType getChronoType() {
        return this.type;
    }

    /** The log's name, shown on the chrono screen and changed by its rename dialog. */
    public final String getWatchName() {
        return this.name;
    }

    /**
     * The result depends only on the type's ordinal. Ordinal 0 gives the Integer that x_2.J0
     * returns for the list, or 0 when that is null. Ordinal 1 gives x_2.Y0 over the list, and
     * every other ordinal gives 0, so a type with ordinal 2 always totals 0 whatever the durations
     * hold. Reordering the ChronoType constants therefore changes which branch a log takes.
     */
    public final long totalDuration() {
        int i;
        int ordinal = this.type.ordinal();
        List list = this.durations;
        if (ordinal != 0) {
            if (ordinal == 1) {
                return x_2.Y0((Iterable) list);
            }
            i = 0;
        } else {
            Integer userIdValue = (Integer) x_2.J0(list);
            i = userIdValue != null ? userIdValue.intValue() : 0;
        }
        return i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChronoLog)) {
            return false;
        }
        ChronoLog other = (ChronoLog) o;
        if (!b_2.e(this.id, other.id)) {
            return false;
        }
        if (!b_2.e(this.userId, other.userId)) {
            return false;
        }
        if (!b_2.e(this.name, other.name)) {
            return false;
        }
        if (!b_2.e(this.durations, other.durations)) {
            return false;
        }
        if (!b_2.e(this.statistics, other.statistics)) {
            return false;
        }
        if (!b_2.e(this.dateTime, other.dateTime)) {
            return false;
        }
        if (!b_2.e(this.watchSerialNumber, other.watchSerialNumber)) {
            return false;
        }
        if (this.watchType != other.watchType) {
            return false;
        }
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, with
        // null fields adding 0. The durations and dateTime steps hand the running value and 31 to
        // helpers instead, and the fields are taken in the same order as in equals.
        int result = this.id.hashCode() * 31;
        Integer userId = this.userId;
        int result2 = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        String name = this.name;
        int durationsHash = ag.sportradar.mobile.widgets.us.data.model.a_2.c(this.durations, (result2 + (name == null ? 0 : name.hashCode())) * 31, 31);
        DalletroStatisticsData dalletroStatisticsData = this.statistics;
        int dateTimeHash = HashCombiner.combineHash(this.dateTime, (durationsHash + (dalletroStatisticsData == null ? 0 : dalletroStatisticsData.hashCode())) * 31, 31);
        String watchSerialNumber = this.watchSerialNumber;
        int result3 = (dateTimeHash + (watchSerialNumber == null ? 0 : watchSerialNumber.hashCode())) * 31;
        WatchType watchType = this.watchType;
        return this.type.hashCode() + ((result3 + (watchType != null ? watchType.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        UUID uuid = this.id;
        Integer userId = this.userId;
        String name = this.name;
        List list = this.durations;
        DalletroStatisticsData dalletroStatisticsData = this.statistics;
        DateTime dateTime = this.dateTime;
        String watchSerialNumber = this.watchSerialNumber;
        WatchType watchType = this.watchType;
        ChronoType chronoType = this.type;
        StringBuilder sb = new StringBuilder("ChronoLog(id=");
        sb.append(uuid);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", durations=");
        sb.append(list);
        sb.append(", statistics=");
        sb.append(dalletroStatisticsData);
        sb.append(", dateTime=");
        sb.append(dateTime);
        sb.append(", watchSerialNumber=");
        sb.append(watchSerialNumber);
        sb.append(", watchType=");
        sb.append(watchType);
        sb.append(", type=");
        sb.append(chronoType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        b_2.m(out, "out");
        // A reader has to consume values in exactly this order: id, userId, name, durations,
        // statistics, dateTime, serial number, watchType, type.
        out.writeSerializable(this.id);
        Integer userId = this.userId;
        // A null userId writes a single 0. Otherwise the marker 1 and the value go to
        // org.bouncycastle.asn1.a_2.A.
        if (userId == null) {
            out.writeInt(0);
        } else {
            org.bouncycastle.asn1.a_2.A(out, 1, userId);
        }
        out.writeString(this.name);
        List list = this.durations;
        // The size goes first, then each element's intValue, so [1500, 2300] writes 2, 1500, 2300.
        // Elements must be Numbers, and a Long outside int range is truncated by intValue.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            out.writeInt(((Number) it.next()).intValue());
        }
        DalletroStatisticsData dalletroStatisticsData = this.statistics;
        // A 0 or 1 presence flag comes before the statistics, so a reader knows whether four
        // statistic ints follow.
        if (dalletroStatisticsData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dalletroStatisticsData.writeToParcel(out, i);
        }
        out.writeSerializable(this.dateTime);
        out.writeString(this.watchSerialNumber);
        out.writeParcelable(this.watchType, i);
        this.type.writeToParcel(out, i);
    }
}
