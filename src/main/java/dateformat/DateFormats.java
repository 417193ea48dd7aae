/*
 * Holds four date pattern strings in one list, in this order: RFC-style with a zone name, ISO with
 * a colon offset, ISO with milliseconds and a numeric offset, then date only.
 */
package dateformat;

import app.zip.CoroutineLauncher;

import java.util.List;

public final class DateFormats {
    public static final DateFormats instance = new DateFormats();
    public static final List formats;
    /** The same instance is also the third entry of {@link #formats}. */
    public static final String isoDateTimeFormat;

    static {
        String rfcFormat = "EEE, dd MMM yyyy HH:mm:ss z";
        String isoOffsetFormat = "yyyy-MM-dd'T'HH:mm:ssXXX";
        isoDateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        formats = CoroutineLauncher.listOf(
                rfcFormat,
                isoOffsetFormat,
                isoDateTimeFormat,
                "yyyy-MM-dd"
        );
    }
}
