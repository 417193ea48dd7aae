/*
 * Value type for one training zone: a TrainingZoneType with a minimum, a maximum and a percent,
 * compared on all four fields. Nothing checks that rangeMin is at most rangeMax or that percent
 * lies in any range.
 */
package app.sync7;

import com.fenbetia.chronosnba.domain.usecase.TrainingZoneType;

public final class TrainingZoneRange {
    public final TrainingZoneType zoneType;
    public final int rangeMin;
    public final int rangeMax;
    public final int percent;

    public TrainingZoneRange(TrainingZoneType zoneType, int rangeMin, int rangeMax, int percent) {
        this.zoneType = zoneType;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrainingZoneRange)) return false;
        TrainingZoneRange o = (TrainingZoneRange) other;
        if (this.zoneType != o.zoneType) return false;
        if (this.rangeMin != o.rangeMin) return false;
        if (this.rangeMax != o.rangeMax) return false;
        return this.percent == o.percent;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the zone type's hash times 31, so a null zoneType throws here.
        // rangeMin and then rangeMax are folded in through aa.a_2.a with 31, and percent's hash,
        // which equals percent, is added last.
        int result = this.zoneType.hashCode() * 31;
        int withMin = aa.a_2.a(this.rangeMin, result, 31);
        int withMax = aa.a_2.a(this.rangeMax, withMin, 31);
        return Integer.hashCode(this.percent) + withMax;
    }

    @Override
    public final String toString() {
        return "TrainingZone(zoneType=" + this.zoneType
            + ", rangeMin=" + this.rangeMin
            + ", rangeMax=" + this.rangeMax
            + ", percent=" + this.percent + ")";
    }
}
