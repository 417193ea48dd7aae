/*
 * Static forwarding helpers that other code calls by short names: null checks, equality, error
 * throwers, string joining, a sleep, Compose's rememberSaveable and Hilt's fragment context flag.
 * Each method passes its arguments straight to one library call and keeps no state, so the
 * behaviour, including any exception thrown, is that library's.
 */
package dl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

// Hands on to kotlin.jvm.internal.Intrinsics (and CollectionsKt.throwIndexOverflow, Thread.sleep) for the members of this merged holder called by the code.
public abstract class b_2 {

    /** Intrinsics.checkNotNullParameter. */
    public static void m(Object value, String paramName) {
        // Throws when value is null, with paramName in the message; o does the same.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void o(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean e(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null value.
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void l0(String propertyName) {
        // Always throws, so code after a call to l0 is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void k0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Intrinsics.stringPlus(prefix, suffix), arguments given suffix first. */
    public static String i0(String suffix, String prefix) {
        // The parameter order is swapped, so i0("b", "a") returns "ab"; a null prefix is written
        // as "null".
        return Intrinsics.stringPlus(prefix, suffix);
    }

    /** Thread.sleep. */
    public static void w(long millis) throws InterruptedException {
        // Blocks the calling thread, and an interrupt reaches the caller as InterruptedException.
        Thread.sleep(millis);
    }

    /**
     * rememberSaveable(inputs, saver, key, init), remembered in the given composer (Compose,
     * androidx.compose.runtime.saveable.RememberSaveableKt); mask bit 1 gives the default autoSaver,
     * bit 2 the default key.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b0(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, String key,
                            kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int mask) {
        kotlin.jvm.functions.Function0<Object> initial = (kotlin.jvm.functions.Function0<Object>) init;
        androidx.compose.runtime.saveable.Saver<Object, ? extends Object> stateSaver =
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver;
        // Passes 0 as the changed flags, whatever flags the caller itself holds.
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(
                inputs, stateSaver, key, initial, composer, 0, mask);
    }

    /** Hilt: FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean Q(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
