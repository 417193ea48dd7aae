package app.util;

import kotlin.jvm.internal.Intrinsics;

// Hands on to kotlin.jvm.internal.Intrinsics (the null and equality checks Kotlin code compiles to).
public class RuntimeChecks {

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
