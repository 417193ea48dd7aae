// Hands on to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (through b0.e1_2).
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasurePolicy {

    private RowMeasurePolicy() {
    }

    /** The Row's measure policy for the arrangement and the vertical alignment of its children. */
    public static MeasurePolicy rememberPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return b0.e1_2.a(arrangement, alignment, composer);
    }
}
