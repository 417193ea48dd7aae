package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Hands on to androidx.compose.animation.core.EasingKt's curves. */
public final class Easings {

    private Easings() {
    }

    /** FastOutSlowInEasing, Material's standard curve (tween's default). */
    public static final Easing standard = EasingKt.getFastOutSlowInEasing();
}
