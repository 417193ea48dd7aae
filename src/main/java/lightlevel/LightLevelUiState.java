package lightlevel;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;
import com.fenbetia.chronosnba.presentation.feature.widgets.lightLevel.Status;

import kotlin.jvm.internal.Intrinsics;

/**
 * state and widgetStatus must be non-null, or the constructor throws. isSelected has no null case.
 */
public final class LightLevelUiState {
    public final boolean isSelected;
    public final WidgetState state;
    public final Status widgetStatus;

    public LightLevelUiState(WidgetState widgetState, boolean z, Status status) {
        Intrinsics.checkNotNullParameter(widgetState, "state");
        Intrinsics.checkNotNullParameter(status, "widgetStatus");
        this.state = widgetState;
        this.isSelected = z;
        this.widgetStatus = status;
    }

    /** Copies the state; each bit of the mask keeps the matching value of the source instead of the argument. */
    public static LightLevelUiState copy$default(LightLevelUiState lightLevelUiState, WidgetState widgetState, boolean z, Status status, int i) {
        // Bit 1 is state, bit 2 is isSelected and bit 4 is widgetStatus. Example: mask 5 keeps
        // state and widgetStatus from the source and takes z from the argument.
        if ((i & 1) != 0) {
            widgetState = lightLevelUiState.state;
        }
        if ((i & 2) != 0) {
            z = lightLevelUiState.isSelected;
        }
        if ((i & 4) != 0) {
            status = lightLevelUiState.widgetStatus;
        }
        // The checks run after the mask is applied, so a null argument whose bit is set is
        // replaced and passes.
        Intrinsics.checkNotNullParameter(widgetState, "state");
        Intrinsics.checkNotNullParameter(status, "widgetStatus");
        return new LightLevelUiState(widgetState, z, status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightLevelUiState)) {
            return false;
        }
        LightLevelUiState lightLevelUiState = (LightLevelUiState) obj;
        // state and widgetStatus are compared by identity, not with equals().
        if (this.state != lightLevelUiState.state) {
            return false;
        }
        return this.isSelected == lightLevelUiState.isSelected && this.widgetStatus == lightLevelUiState.widgetStatus;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        boolean z = this.isSelected;
        // The boolean adds 1 when selected and 0 otherwise, so hash = (state*31 + 1)*31 + status
        // when selected.
        if (z) {
            z = true;
        }
        return ((hashCode + (z ? 1 : 0)) * 31) + this.widgetStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "LightLevelUIState(state=" + this.state + ", isSelected=" + this.isSelected + ", widgetStatus=" + this.widgetStatus + ")";
    }
}
