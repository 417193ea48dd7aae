package app.battery;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the system lets the app run without battery optimisation (the app is on the
 * "unrestricted" list). False until the first check.
 */
public final class BatteryState {
    public final MutableStateFlow ignoringOptimisations = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Read-side view of the same flow. */
    public final StateFlow isIgnoringOptimisations = FlowKt.asStateFlow(ignoringOptimisations);

    public final void update(boolean ignoring) {
        ignoringOptimisations.setValue(Boolean.valueOf(ignoring));
    }
}
