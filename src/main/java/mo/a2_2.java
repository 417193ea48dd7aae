// Hands on to kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow factory).
package mo;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A static-only holder; its private constructor blocks instances.
 */
public final class a2_2 {
    private a2_2() {
    }

    /** MutableStateFlow(initialValue). */
    public static <T> MutableStateFlow<T> a(T initialValue) {
        // Each call builds a new, separate flow holding initialValue.
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
