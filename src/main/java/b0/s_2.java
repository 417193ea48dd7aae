// Hands on to androidx.compose.foundation.layout.BoxKt (rememberBoxMeasurePolicy and the empty Box).
package b0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class s_2 {

    private s_2() {
    }

    /** Box(modifier) with no content. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // The caller's change mask is passed through as it is.
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // With propagateMinConstraints true, the Box passes its incoming minimum size on to its
        // children, and 0 gives Compose no change hint for the remembered policy.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
