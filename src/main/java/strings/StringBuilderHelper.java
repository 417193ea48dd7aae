package strings;

/**
 * Helpers for the toString and hashCode of the app's data classes: each appends a value and a
 * closing text to a StringBuilder and returns the text.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendLongAndClose(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendLongAndClose(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendLongAndClose(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendLongAndClose(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendLongAndClose(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendLongAndClose(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendLongAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishWithInt(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishWithInt(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishWithInt(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishWithInt(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishWithInt(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishWithInt(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String finishWithInt(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value, separator, second value and suffix; returns the builder. */
    public static StringBuilder append(StringBuilder sb, int value, String separator, Object second, String suffix) {
        sb.append(value);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /** Appends value, separator, second value and suffix; returns the builder. */
    public static StringBuilder append(StringBuilder sb, long value, String separator, Object second, String suffix) {
        sb.append(value);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /** Appends value, separator, second value and suffix; returns the builder. */
    public static StringBuilder append(StringBuilder sb, float value, String separator, Object second, String suffix) {
        sb.append(value);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /** Appends value, separator, second value and suffix; returns the builder. */
    public static StringBuilder append(StringBuilder sb, double value, String separator, Object second, String suffix) {
        sb.append(value);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /** Appends value, separator, second value and suffix; returns the builder. */
    public static StringBuilder append(StringBuilder sb, boolean value, String separator, Object second, String suffix) {
        sb.append(value);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /** Appends value, separator, second value and suffix; returns the builder. */
    public static StringBuilder append(StringBuilder sb, char value, String separator, Object second, String suffix) {
        sb.append(value);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /** Appends value, separator, second value and suffix; returns the builder. */
    public static StringBuilder append(StringBuilder sb, Object value, String separator, Object second, String suffix) {
        sb.append(value);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /** The value followed by the suffix. */
    public static String intWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** The three texts one after the other. */
    public static String joinThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /** The prefix, the value and the suffix one after the other. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The prefix, the value and the suffix one after the other. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class's hash: (hash + the float's hash) times the multiplier. */
    public static int addFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
