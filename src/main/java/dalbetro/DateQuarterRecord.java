/*
 * Holds a date and a 15-minute slot of that day, each in one byte, and converts it to a UTC Joda
 * DateTime either from an instance or from a long packing the four bytes. equals and hashCode
 * cover all four bytes.
 */
package dalbetro;

import strings.StringBuilderHelper;

public final class DateQuarterRecord {
    public final byte day;
    public final byte month;
    public final byte quarterIndex;
    public final byte year;

    public DateQuarterRecord(byte year, byte month, byte day, byte quarterIndex) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.quarterIndex = quarterIndex;
    }

    /** The four date bytes packed in one number, first byte highest (see steps.sync.toLong). */
    public static org.joda.time.DateTime toDateTime(long packed) {
        // Each shift moves one byte into the low eight bits and the cast drops the rest, so 0x05
        // in the lowest byte becomes quarterIndex 5; bytes above 0x7F turn negative.
        return toDateTime(new DateQuarterRecord((byte) (packed >> 24), (byte) (packed >> 16), (byte) (packed >> 8), (byte) packed));
    }

    public static org.joda.time.DateTime toDateTime(DateQuarterRecord record) {
        org.joda.time.DateTimeZone zone = org.joda.time.DateTimeZone.UTC;
        // The year byte is an offset from 2000, so a negative byte yields a year before 2000.
        int fullYear = record.year + 2000;
        // quarterIndex counts 15-minute slots since midnight
        int minutesOfDay = record.quarterIndex * 15;
        // Example: quarterIndex 5 gives 75 minutes, so hour 1 and minute 15. Valid indices run
        // from 0 to 95; 96 gives hour 24, which Joda rejects with an exception.
        int hour = minutesOfDay / 60;
        int minute = minutesOfDay % 60;
        return new org.joda.time.DateTime(fullYear, record.month, record.day, hour, minute, zone);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateQuarterRecord)) {
            return false;
        }
        DateQuarterRecord dateQuarterRecord = (DateQuarterRecord) other;
        if (this.year != dateQuarterRecord.year) {
            return false;
        }
        if (this.month != dateQuarterRecord.month) {
            return false;
        }
        if (this.day != dateQuarterRecord.day) {
            return false;
        }
        return this.quarterIndex == dateQuarterRecord.quarterIndex;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.quarterIndex) + ((Byte.hashCode(this.day) + ((Byte.hashCode(this.month) + (Byte.hashCode(this.year) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DateQuarterRecord(year=");
        sb.append((int) this.year);
        sb.append(", month=");
        sb.append((int) this.month);
        sb.append(", day=");
        sb.append((int) this.day);
        sb.append(", quarterIndex=");
        return StringBuilderHelper.appendAndBuild(sb, this.quarterIndex, ")");
    }
}
