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
    /** Two int values: the exact overload, so a call with two ints picks no boxing overload. */
    public static StringBuilder append(StringBuilder sb, int value, String separator, int second, String suffix) {
        sb.append(value);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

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

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendInt(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendInt(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendInt(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendInt(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendInt(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendInt(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendInt(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntAndSuffix(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntAndSuffix(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntAndSuffix(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntAndSuffix(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntAndSuffix(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntAndSuffix(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendIntAndSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendToString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendToString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendToString(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendToString(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendToString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendToString(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String append(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String append(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String append(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String append(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String append(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String append(StringBuilder sb, char value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value then the suffix and returns the whole text. */
    public static String append(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One step of a data class's hash: (hash + the float's hash) times the multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hash: (hash + the float's hash) times the multiplier. */
    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hash: (hash + the float's hash) times the multiplier. */
    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * The string resource read in the composition, in upper case for the locale. The last argument
     * only names the conversion (kept from the caller) and is not used.
     */
    public static String upperCaseResource(int resId, androidx.compose.runtime.Composer composer, java.util.Locale locale, String conversion) {
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, composer, 0);
        return text.toUpperCase(locale);
    }
}
