/*
 * Splits a calendar moment into one-byte UTC fields plus the default time zone's offset, and packs
 * them into a fixed 10-byte record. Fields are computed once, so later changes to the calendar
 * alter toString but not the bytes.
 */
package app.zip;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class PackedTimestamp {
    public final Calendar calendar;
    public final byte year;
    public final byte month;
    public final byte day;
    public final byte hour;
    public final byte minute;
    public final byte second;
    public final byte hundredths;
    public final byte weekday;
    public final byte zoneOffset;

    public PackedTimestamp(Calendar calendar) {
        this.calendar = calendar;
        // Changes the caller's calendar too, because it is stored rather than copied. Every field
        // read below then yields a UTC value.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        final Date date = calendar.getTime();

        // Offset of the default time zone ("+HHMM"), stored in quarter hours
        final String output = new SimpleDateFormat("Z").format(date);
        // Example: "+0530" parses to 530, giving 5*60+30 = 330 minutes, which is 22 quarter hours.
        // "-0330" gives -180-30 = -210 and then -14, since Java division and remainder keep the
        // sign.
        final int rawOffset = Integer.parseInt(output)/100*60 + Integer.parseInt(output)%100;
        final byte zoneOffsetValue = (byte) (rawOffset / 15);

        // Years 1872 to 2127 fit a signed byte; 2024 is stored as 24.
        this.year = (byte) (calendar.get(Calendar.YEAR) - 2000);
        this.month = (byte) (calendar.get(Calendar.MONTH) + 1);
        this.day = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
        this.hour = (byte) (calendar.get(Calendar.HOUR_OF_DAY));
        this.minute = (byte) (calendar.get(Calendar.MINUTE));
        this.second = (byte) (calendar.get(Calendar.SECOND));
        this.hundredths = (byte) (calendar.get(Calendar.MILLISECOND) / 10);
        // DAY_OF_WEEK counts Sunday as 1, so Monday becomes 0, Saturday 5 and Sunday -1.
        this.weekday = (byte) (calendar.get(Calendar.DAY_OF_WEEK) - 2);
        this.zoneOffset = zoneOffsetValue;
    }

    public final byte[] toByteArray() {
        byte[] dateBytes = new byte[10];
        dateBytes[0] = year;
        dateBytes[1] = month;
        dateBytes[2] = day;
        dateBytes[3] = hour;
        dateBytes[4] = minute;
        dateBytes[5] = second;
        dateBytes[6] = hundredths;
        dateBytes[7] = weekday;
        dateBytes[8] = zoneOffset;
        dateBytes[9] = 0;
        return dateBytes;
    }

    @Override
    public final String toString() {
        // The formatter uses the JVM default time zone, not the UTC set on the calendar.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH);
        return formatter.format(calendar.getTime());
    }
}
