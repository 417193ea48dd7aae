/*
 * Caches whether debug inspector info is on and lets Java wrap a modifier with inspector info.
 */
package androidx.compose.ui.platform;

// Hands on to androidx.compose.ui.platform.InspectableValueKt (isDebugInspectorInfoEnabled, inspectableWrapper).

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q1_2 {

    private q1_2() {
    }

    /**
     * The flag is read once at class load, so a later change to it is not seen here.
     */
    public static final boolean a = InspectableValueKt.isDebugInspectorInfoEnabled();

    public static Modifier a(Modifier modifier, Function1<? super InspectorInfo, Unit> inspectorInfo, Modifier wrapped) {
        return InspectableValueKt.inspectableWrapper(modifier, inspectorInfo, wrapped);
    }
}
