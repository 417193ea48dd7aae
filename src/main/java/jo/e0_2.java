// R8-merged static holder: each member hands on to the library call it stands for.
package jo;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class e0_2 {
    private e0_2() {
    }

    // Navigation member: G = NavHostFragment.findNavController.
    public static NavController G(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    // Compose runtime member: L = invalidApplier (throws: the composer's applier is not the expected one).
    public static void L() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    // Compose unit member: d = IntOffset(x, y), packed.
    public static long d(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }

    // Compose runtime member: x = the composition's coroutine scope (createCompositionCoroutineScope, empty context).
    public static kotlinx.coroutines.CoroutineScope x(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}
