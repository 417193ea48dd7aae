// R8-merged Compose state holder: each member hands on to the runtime call it stands for.
package sa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {
    }

    /** collectAsState() of a StateFlow (default context), in the explicit-composer form. */
    public static State v(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /**
     * LottieAnimation(composition, modifier, iterations = iterations) as R8 left it for Java callers; the
     * other options keep lottie-compose's defaults (ta.a_2.animation).
     */
    public static void a(com.airbnb.lottie.LottieComposition composition, androidx.compose.ui.Modifier modifier, boolean isPlaying,
                         boolean restartOnPlay, float speed, int iterations, boolean outlineMasksAndMattes, boolean applyOpacityToLayers,
                         boolean enableMergePaths, Object renderMode, boolean reverseOnRepeat, Object dynamicProperties, Object alignment,
                         boolean clipToCompositionBounds, Composer composer, int changed, int changed1, int defaults) {
        ta.a_2.animation(composition, modifier, iterations, composer);
    }
}
