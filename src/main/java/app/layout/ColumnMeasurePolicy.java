// Hands on to androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (through b0.y_2).
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnMeasurePolicy {

    private ColumnMeasurePolicy() {
    }

    /** The Column's measure policy for the arrangement and the horizontal alignment of its children. */
    public static MeasurePolicy rememberPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return b0.y_2.a(arrangement, alignment, composer);
    }
}
