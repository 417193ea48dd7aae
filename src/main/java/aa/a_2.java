package aa;

/**
 * String and hash helpers of the generated toString/hashCode methods.
 */
public final class a_2 {
    private a_2() {
    }

    /** Appends value then suffix to builder and returns the text built. */
    public static String p(StringBuilder builder, Object value, String suffix) {
        return strings.StringBuilderHelper.appendAndBuild(builder, value, suffix);
    }

    /** One step of a data class hash: (result + the int's hash) * multiplier. */
    public static int a(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** A builder holding the five texts in order. */
    public static StringBuilder v(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
