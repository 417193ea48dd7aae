package dao;

import dateformat.DateFormats;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Writes date-times as the backend reads them (see DateTimeTypeAdapter, which reads any of
 * DateFormats.formats back).
 */
public final class ConsentEntry {
    private ConsentEntry() {
    }

    /** The date-time in DateFormats.isoDateTimeFormat, e.g. 2024-03-01T08:15:00.000+0100. */
    public static String formatDate(DateTime dateTime) {
        return DateTimeFormat.forPattern(DateFormats.isoDateTimeFormat).print(dateTime);
    }
}
