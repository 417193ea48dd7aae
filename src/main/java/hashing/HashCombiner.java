/*
 * Static helpers that data classes' hashCode and toString call in chains. The hash steps fold one
 * field at a time into an int accumulator. The closing text steps append the last field and its
 * suffix to a builder and return the string. The many public names are only entry points: every
 * hash method ends in one of the two private step overloads, and every closing text method ends in
 * close, so a change to the formula there changes all of them at once. The open text steps at the
 * end build or extend a builder without closing it.
 */
package hashing;

/**
 * Shared helpers behind the data classes' hashCode and toString.
 *
 * Every hash step takes (value, accumulator, multiplier) and returns (accumulator + hash of value) *
 * multiplier, so chained calls give the usual 31-based data-class hash. A null value hashes to 0.
 *
 * Every closing text step takes (builder, value, suffix): it appends the value and then the suffix and
 * returns the finished text.
 */
public final class HashCombiner {

    /**
     * Private so no instance is made; the class has no fields, and each result depends only on the
     * arguments.
     */
    private HashCombiner() {
    }

    private static int step(Object value, int acc, int multiplier) {
        // The accumulator is added before multiplying, so each earlier field is multiplied once
        // more for every later step. With multiplier 31 and then a final step with multiplier 1,
        // fields 1 and 2 give (0+1)*31 = 31, then (31+2)*1 = 33, which is 31*1+2. Sums and
        // products wrap around on int overflow without error.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * An int is its own hash, so addInt(5, acc, m) and addInt(Integer.valueOf(5), acc, m) give the
     * same value; this overload only skips boxing.
     */
    private static int step(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    private static String close(StringBuilder builder, Object value, String suffix) {
        // StringBuilder.append(Object) writes "null" for a null value, so a null field shows as
        // null in the text rather than throwing.
        builder.append(value);
        builder.append(suffix);
        // The builder keeps its contents after toString; for example, a builder holding "Size(w=3,
        // h=" with value 4 and suffix ")" returns "Size(w=3, h=4)" and still holds that text.
        return builder.toString();
    }

    // ---- hash steps ----

    public static int addInt(int value, int acc, int multiplier) {
        // Takes the int overload of step; the Object overload below takes a boxed value and hashes
        // it with hashCode, or with 0 for null.
        return step(value, acc, multiplier);
    }

    public static int addInt(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int addString(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int c(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combine(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combine(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineInt(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineIntHash(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineIntHash(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineInts(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineInts(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineLong(long value, int acc, int multiplier) {
        // Long.hashCode folds the high and low 32 bits together with XOR before the usual step, so
        // 1L hashes to 1 and -1L hashes to 0.
        return step(Long.hashCode(value), acc, multiplier);
    }

    public static int combineObject(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineString(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineStringHash(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int combineStrings(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashCombine(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashCombineInt(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashCombineInt(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashInt(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashLong(long value, int acc, int multiplier) {
        // Uses the same fold as combineLong, so both give equal results for equal longs.
        return step(Long.hashCode(value), acc, multiplier);
    }

    public static int hashString(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashWithInt(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashWithInt(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashWithString(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int mix(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int mixHash(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int mixIntHash(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int mixIntHash(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int mixStringHash(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    // ---- closing text steps: builder + value + suffix ----

    public static String append(StringBuilder builder, Object value, String suffix) {
        // Each closing step returns the finished String, so it must be the last call on that
        // builder in a chain; appending to the builder afterwards does not change the String
        // already returned.
        return close(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendBoolean(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendBooleanAndBuild(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendBooleanAndClose(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendBooleanClose(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendBooleanField(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendBooleanWithSuffix(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendListAndClose(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendObjectAndClose(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendString(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendStringAndClose(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendStringClose(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendStringWithSuffix(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendThreeStrings(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendValueEnd(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finishBoolean(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finishString(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finishWith(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finishWithBoolean(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finishWithObject(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finishWithString(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String p(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    /**
     * A hash step like the others despite its place after the text steps: same formula, and null
     * counts as 0.
     */
    public static int addHash(Object value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int addIntHash(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static String appendEnd(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finishWithLong(StringBuilder builder, long value, String suffix) {
        // The long is boxed to Long for close, and StringBuilder writes a Long with the same
        // decimal digits as the primitive, so 42L appears as 42.
        return close(builder, value, suffix);
    }

    // ---- open text steps ----

    /** Appends the four parts in order and hands the same builder back. */
    public static StringBuilder appendFourStrings(StringBuilder builder, Object first, String second, Object third, String fourth) {
        // Unlike the closing steps, this returns the builder itself, not a String, so the chain
        // can go on; a null second or fourth part is written as "null".
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder;
    }

    /** A new builder holding the parts in order. */
    public static StringBuilder builderOf(Object... parts) {
        // Each call makes a fresh builder, so the result shares no contents with any other call;
        // no parts gives an empty builder.
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A new builder holding the parts in order. */
    public static StringBuilder buildFiveStrings(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Returns the builder still open, so more parts can be added before toString.
        return builderOf(first, second, third, fourth, fifth);
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Joins the five parts in order; "a", 1, null, true, "b" gives "a1nulltrueb".
        return builderOf(first, second, third, fourth, fifth).toString();
    }

    public static String concatThreeStrings(Object first, Object second, Object third) {
        // Three-part form of concat, through the same builderOf; any objects are accepted and
        // written with their toString, or as null.
        return builderOf(first, second, third).toString();
    }
}
