// R8-merged static holder: each member hands on to the library call it stands for.
package app.jobs;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class e0_2 {
    private e0_2() {
    }

    // Comparisons member: s = kotlin.comparisons.compareValues (nulls first).
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int s(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    // Navigation member: G = NavHostFragment.findNavController.
    public static NavController G(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    // Compose runtime member: L = invalidApplier (throws: the composer's applier is not the expected one).
    public static void L() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    // Compose runtime member: x = the coroutine scope rememberCoroutineScope keeps (createCompositionCoroutineScope with
    // an empty context).
    public static kotlinx.coroutines.CoroutineScope x(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    // Compose runtime member: f = LaunchedEffect(key, block).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Object key, Object block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer, 0);
    }

    // Compose runtime member: e = LaunchedEffect(key1, key2, block).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, composer, 0);
    }
}
