/*
 * Four lap-time figures for one record, the average, maximum, minimum and sum, kept as a value
 * type with field-by-field equality, hashing and text. The constructor accepts any ints and checks
 * none of them against the others, so a minimum above the maximum is stored as given.
 */
package dalletro;

import hashing.HashCombiner;

import strings.StringBuilderHelper;

public final class DalletroStatisticsDataWatch {

    public final int averageLapTime;

    public final int maxLapTime;

    public final int minLapTime;

    public final int sumLapTime;

    public DalletroStatisticsDataWatch(int averageLapTime, int maxLapTime, int minLapTime, int sumLapTime) {
        this.averageLapTime = averageLapTime;
        this.maxLapTime = maxLapTime;
        this.minLapTime = minLapTime;
        this.sumLapTime = sumLapTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalletroStatisticsDataWatch)) {
            return false;
        }
        DalletroStatisticsDataWatch dalletroStatisticsDataWatch = (DalletroStatisticsDataWatch) obj;
        return this.averageLapTime == dalletroStatisticsDataWatch.averageLapTime && this.maxLapTime == dalletroStatisticsDataWatch.maxLapTime && this.minLapTime == dalletroStatisticsDataWatch.minLapTime && this.sumLapTime == dalletroStatisticsDataWatch.sumLapTime;
    }

    public final int hashCode() {
        // Folds the fields in declaration order. The average's hash times 31 seeds
        // HashCombiner.addInt with max, that result seeds the call with min, and the sum's hash is
        // added last.
        return Integer.hashCode(this.sumLapTime) + HashCombiner.addInt(this.minLapTime, HashCombiner.addInt(this.maxLapTime, Integer.hashCode(this.averageLapTime) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DalletroStatisticsDataWatch(averageLapTime=");
        sb.append(this.averageLapTime);
        sb.append(", maxLapTime=");
        sb.append(this.maxLapTime);
        sb.append(", minLapTime=");
        sb.append(this.minLapTime);
        sb.append(", sumLapTime=");
        // For values 5, 7, 3 and 15, the builder holds
        // "DalletroStatisticsDataWatch(averageLapTime=5, maxLapTime=7, minLapTime=3, sumLapTime="
        // before 15 and ")" are handed to the helper.
        return StringBuilderHelper.finishWithInt(sb, this.sumLapTime, ")");
    }
}
