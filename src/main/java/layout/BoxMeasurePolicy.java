/*
 * Lets Java callers get the measure policy that Compose's Box lays out with, remembered in the
 * composition of the composer passed in.
 */
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Hands on to androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy (what Box lays out with). */
public final class BoxMeasurePolicy {

    private BoxMeasurePolicy() {
    }

    /**
     * Must run during composition; changed flags of 0 claim nothing about the arguments, so both
     * are compared again.
     */
    public static MeasurePolicy create(Alignment contentAlignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints, composer, 0);
    }
}
