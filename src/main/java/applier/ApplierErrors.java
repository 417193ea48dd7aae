// Hands on to androidx.compose.runtime.ComposablesKt (invalidApplier).
package applier;

import androidx.compose.runtime.ComposablesKt;

public final class ApplierErrors {
    private ApplierErrors() {
    }

    /** Throws: the composer's applier is not the one the emitted node needs. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
