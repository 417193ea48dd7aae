/*
 * Data for one chronograph message from a watch, together with the two enums that classify it. All
 * fields are final, and the constructor requires only status and type to be non-null, so dateTime,
 * durations, statistics and nextDate may each be null. equals compares every field, and toString
 * prints each field, null ones included.
 */
package dalletro;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * One dalletro reading with lap durations, optional statistics and nextDate. Equality and
 * hashing cover all seven fields.
 */
public final class DalletroDataWatch {

    public final LocalDateTime dateTime;

    public final DataStatusWatch status;

    public final DalletroType type;

    public final boolean isRecordFinished;

    public final List durations;

    public final DalletroStatisticsDataWatch statistics;

    public final LocalDateTime nextDate;

    /**
     * Only status and type are checked. The durations list is stored by reference, so later
     * changes made to the caller's list show through this object.
     */
    public DalletroDataWatch(LocalDateTime dateTime, DataStatusWatch status, DalletroType type, boolean isRecordFinished, List durations, DalletroStatisticsDataWatch statistics, LocalDateTime nextDate) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        this.dateTime = dateTime;
        this.status = status;
        this.type = type;
        this.isRecordFinished = isRecordFinished;
        this.durations = durations;
        this.statistics = statistics;
        this.nextDate = nextDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalletroDataWatch)) {
            return false;
        }
        DalletroDataWatch dalletroDataWatch = (DalletroDataWatch) obj;
        // status and type are compared with == because enum constants are singletons, and the
        // other fields use the null-safe Intrinsics.areEqual.
        return Intrinsics.areEqual(this.dateTime, dalletroDataWatch.dateTime) && this.status == dalletroDataWatch.status && this.type == dalletroDataWatch.type && this.isRecordFinished == dalletroDataWatch.isRecordFinished && Intrinsics.areEqual(this.durations, dalletroDataWatch.durations) && Intrinsics.areEqual(this.statistics, dalletroDataWatch.statistics) && Intrinsics.areEqual(this.nextDate, dalletroDataWatch.nextDate);
    }

    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31, and a null dateTime adds 0. With
        // dateTime null, the step gives (type.hashCode() + status.hashCode() * 31) * 31.
        int hash = (this.type.hashCode() + ((this.status.hashCode() + ((this.dateTime == null ? 0 : this.dateTime.hashCode()) * 31)) * 31)) * 31;
        boolean finished = this.isRecordFinished;
        // The nested condition yields 1 when finished and 0 otherwise. That running hash, times
        // 31, is passed with durations and multiplier 31 to HashCombiner.combine.
        int combined = hashing.HashCombiner.combine(this.durations, (hash + (finished ? 1 : finished ? 1 : 0)) * 31, 31);
        DalletroStatisticsDataWatch dalletroStatisticsDataWatch = this.statistics;
        // A null statistics or nextDate adds 0 at its step instead of throwing.
        int hashWithStatistics = (combined + (dalletroStatisticsDataWatch == null ? 0 : dalletroStatisticsDataWatch.hashCode())) * 31;
        LocalDateTime next = this.nextDate;
        return hashWithStatistics + (next != null ? next.hashCode() : 0);
    }

    public final String toString() {
        return "DalletroDataWatch(dateTime=" + this.dateTime + ", status=" + this.status + ", type=" + this.type + ", isRecordFinished=" + this.isRecordFinished + ", durations=" + this.durations + ", statistics=" + this.statistics + ", nextDate=" + this.nextDate + ")";
    }

    /** What a chronograph message from the watch carries, by its first byte. */
    public enum DalletroType {
        /**
         * UNKNOWN's 0xFF is -1 as a signed Java byte, so getValue() must be compared against
         * (byte) 0xFF, not the int 255.
         */
        RECORD_COUNT((byte) 0x00),
        RECORD_SPLITS((byte) 0x01),
        RECORD_LAPS((byte) 0x02),
        NEW_RECORD_SPLITS((byte) 0x03),
        NEW_RECORD_LAPS((byte) 0x04),
        UNKNOWN((byte) 0xFF);

        public final byte value;

        DalletroType(byte value) {
            this.value = value;
        }

        public final byte getValue() {
            return this.value;
        }
    }

    /** Whether a chronograph record is valid, the last one, or invalid (bits 0-1 of byte 7). */
    public enum DataStatusWatch {
        /**
         * A two-bit field can also hold 3, which matches no constant here.
         */
        INVALID(0),
        VALID(1),
        LAST(2);

        public final int value;

        DataStatusWatch(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }
}
