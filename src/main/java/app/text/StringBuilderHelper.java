package app.text;

/**
 * Helpers for the toString and hashCode of the app's data classes: each appends a value and a
 * closing text to a StringBuilder and returns the text.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendValue(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendValue(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendValue(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendValue(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendValue(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendValue(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishString(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishString(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishString(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
