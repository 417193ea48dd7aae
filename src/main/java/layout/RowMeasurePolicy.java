/*
 * Lets Java callers get the horizontal measure policy that Compose's Row lays out with, remembered
 * in the composition of the composer passed in.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Hands on to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (what Row lays out with). */
public final class RowMeasurePolicy {

    private RowMeasurePolicy() {
    }

    /**
     * Must run during composition; changed flags of 0 claim nothing, so the arrangement and
     * alignment are compared before reuse.
     */
    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
