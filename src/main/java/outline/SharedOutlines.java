package outline;

/**
 * Shared steps of generated toString and hashCode bodies (data classes and navigation arguments).
 */
public final class SharedOutlines {

    private SharedOutlines() {
    }

    /** Appends the last field's value and the closing text, and returns the whole string. */
    public static String finishToString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Folds one nullable string field into a running hash: adds its hashCode (0 for null), then
     * multiplies by the given factor, ready for the next field.
     */
    public static int hashStringField(String value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
