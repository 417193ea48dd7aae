/*
 * Gives Java code Kotlin's runtime null and equality checks in one class. Each method passes its
 * arguments straight to the Intrinsics method of the same purpose.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

// Hands on to kotlin.jvm.internal.Intrinsics (the null and equality checks Kotlin code compiles to).
public class Checks {

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        // True when both are null, or when first.equals(second). A null first with a non-null
        // second gives false without calling equals.
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void checkNotNull(Object value) {
        // Throws NullPointerException when value is null, otherwise returns.
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNull. */
    public static void checkNotNull(Object value, String message) {
        // Same as above, with message as the exception's text.
        Intrinsics.checkNotNull(value, message);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws when value is null, naming expression in the message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws when value is null, naming paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
