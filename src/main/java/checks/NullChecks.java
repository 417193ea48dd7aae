package checks;

import kotlin.jvm.internal.Intrinsics;

// Hands on to kotlin.jvm.internal.Intrinsics (the null and equality checks Kotlin code compiles to).
public class NullChecks {

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
