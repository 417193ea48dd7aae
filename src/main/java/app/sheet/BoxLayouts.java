package app.sheet;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Hands on to androidx.compose.foundation.layout.BoxKt: a Box's measure policy. */
public final class BoxLayouts {

    private BoxLayouts() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints), read through the caller's composer. */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
