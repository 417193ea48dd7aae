package util;

import kotlin.jvm.internal.Intrinsics;

// Hands on to kotlin.jvm.internal.Intrinsics (the null and equality checks Kotlin code compiles to).
public class Checks {

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
