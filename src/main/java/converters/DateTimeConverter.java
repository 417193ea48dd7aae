package converters;

import org.joda.time.DateTime;

/**
 * Room type converter for Joda date-times. A date-time is stored as its ISO-8601 text with the
 * offset it was taken in (for example 2024-05-01T07:30:00.000+02:00), which SQLite's date
 * functions can read and which parses back to the same instant and offset. Null stays null.
 */
public final class DateTimeConverter {

    public final DateTime toDateTime(String value) {
        return value == null ? null : DateTime.parse(value);
    }

    public final DateTime stringToDateTime(String value) {
        return toDateTime(value);
    }

    public final String format(DateTime dateTime) {
        return dateTime == null ? null : dateTime.toString();
    }

    public final String dateToString(DateTime dateTime) {
        return format(dateTime);
    }

    public final String fromDateTime(DateTime dateTime) {
        return format(dateTime);
    }
}
