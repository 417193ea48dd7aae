/*
 * Gives Java callers pointerInput with a single key, whose block is restarted whenever key1
 * changes between compositions.
 */
package androidx.compose.ui.input.pointer;

// Hands on to androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (pointerInput with one key).

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class g0_2 {

    private g0_2() {
    }

    public static Modifier a(Modifier modifier, Object key1, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
    }
}
