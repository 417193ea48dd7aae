package format;

/**
 * Helpers for the toString and hashCode of the app's data classes: each appends a value and a
 * closing text to a StringBuilder and returns the text.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntClose(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntClose(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntClose(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntClose(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntClose(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntClose(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
