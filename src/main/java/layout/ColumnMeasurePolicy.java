/*
 * Lets Java callers get the vertical measure policy that Compose's Column lays out with,
 * remembered in the composition of the composer passed in.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Hands on to androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (what Column lays out with). */
public final class ColumnMeasurePolicy {

    private ColumnMeasurePolicy() {
    }

    /**
     * Must run during composition; changed flags of 0 claim nothing, so the arrangement and
     * alignment are compared again before the remembered policy is reused.
     */
    public static MeasurePolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
