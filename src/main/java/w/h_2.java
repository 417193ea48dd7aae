// Hands on to androidx.compose.animation.core.AnimateAsStateKt (animateFloatAsState).
package w;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class h_2 {

    private h_2() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label): the visibility threshold and the
     * finished listener keep their defaults (0.01 and none); defaults is the callers' mask over the
     * full parameter list, so a null spec with its bit set takes the default spring.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<Float> b(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed, defaults);
    }
}
