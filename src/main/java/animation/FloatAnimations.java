package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/** Hands on to androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState. */
public final class FloatAnimations {

    private FloatAnimations() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, finishedListener) with the default visibility
     * threshold (0.01) and label; changed and defaults are the caller's bits, which the library
     * recomputes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<Float> animateFloat(float targetValue, AnimationSpec animationSpec, Function1 finishedListener, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, (AnimationSpec<Float>) animationSpec, 0.01f, "FloatAnimation", finishedListener, composer, 0, 0);
    }
}
