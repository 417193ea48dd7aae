// Hands on to androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package b0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class e1_2 {

    private e1_2() {
    }

    /**
     * Passes 0 as the change mask, so Compose gets no hint about the arguments and compares them
     * itself when deciding whether to reuse the row measure policy.
     */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
