package lang;

import kotlin.jvm.internal.Intrinsics;

// Hands on to kotlin.jvm.internal.Intrinsics (the null and equality checks Kotlin code compiles to).
public class Checks {

    /** Intrinsics.checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
