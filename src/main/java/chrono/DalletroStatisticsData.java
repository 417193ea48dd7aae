/*
 * Carries four int lap figures (average, maximum, minimum and sum) as an immutable Parcelable
 * value that ChronoLog embeds as its optional statistics. equals and hashCode compare and mix the
 * four in the same order, and writeToParcel writes them as four plain ints with no header.
 */
package chrono;

import android.os.Parcel;
import android.os.Parcelable;

import app.watch.ParcelableCreatorDispatcher;

import hashing.HashCombiner;
import dl.b_2;

import strings.StringBuilderHelper;

public final class DalletroStatisticsData implements Parcelable {
    public static final Parcelable.Creator<DalletroStatisticsData> CREATOR = new ParcelableCreatorDispatcher(18);
    public final int averageLapTime;
    public final int maxLapTime;
    public final int minLapTime;
    public final int sumLapTime;

    public DalletroStatisticsData(int averageLapTime, int maxLapTime, int minLapTime, int sumLapTime) {
        this.averageLapTime = averageLapTime;
        this.maxLapTime = maxLapTime;
        this.minLapTime = minLapTime;
        this.sumLapTime = sumLapTime;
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
        if (!(o instanceof DalletroStatisticsData)) {
            return false;
        }
        DalletroStatisticsData other = (DalletroStatisticsData) o;
        if (this.averageLapTime != other.averageLapTime) {
            return false;
        }
        if (this.maxLapTime != other.maxLapTime) {
            return false;
        }
        if (this.minLapTime != other.minLapTime) {
            return false;
        }
        return this.sumLapTime == other.sumLapTime;
    }

    @Override
    public final int hashCode() {
        // Starts from averageLapTime's hash times 31 and folds in maxLapTime, then minLapTime,
        // through HashCombiner.hashInt with multiplier 31. It then adds sumLapTime's hash,
        // following the field order used by equals.
        return Integer.hashCode(this.sumLapTime) + HashCombiner.hashInt(this.minLapTime, HashCombiner.hashInt(this.maxLapTime, Integer.hashCode(this.averageLapTime) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendIntAndSuffix(new StringBuilder("DalletroStatisticsData(averageLapTime=").append(this.averageLapTime).append(", maxLapTime=").append(this.maxLapTime).append(", minLapTime=").append(this.minLapTime).append(", sumLapTime="), this.sumLapTime, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        b_2.m(out, "out");
        // There is no length or flag, so a reader must take exactly four ints in the order
        // average, max, min, sum. ChronoLog writes its 1 presence flag just before these.
        out.writeInt(this.averageLapTime);
        out.writeInt(this.maxLapTime);
        out.writeInt(this.minLapTime);
        out.writeInt(this.sumLapTime);
    }
}
