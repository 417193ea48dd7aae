/*
 * Immutable UI state for the DalleLia widget: the widget state, whether it is selected, and an
 * optional timer. It has value-style equality, hashing and text.
 */
package dallelia;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import app.alarm2.Timer2;
import dl.b_2;

public final class DalleLiaUiState {
    public final WidgetState state;
    public final boolean isSelected;
    public final Timer2 timer;

    public DalleLiaUiState(WidgetState state, boolean isSelected, Timer2 timer) {
        b_2.m(state, "state");
        this.state = state;
        this.isSelected = isSelected;
        this.timer = timer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalleLiaUiState)) {
            return false;
        }
        DalleLiaUiState dalleLiaUiState = (DalleLiaUiState) obj;
        // The state is compared by identity, so two equal but distinct WidgetState objects count
        // as different.
        if (this.state != dalleLiaUiState.state) {
            return false;
        }
        return this.isSelected == dalleLiaUiState.isSelected && b_2.e(this.timer, dalleLiaUiState.timer);
    }

    public final int hashCode() {
        // For a state hash h, selected true and a null timer, the result is (h * 31 + 1) * 31 + 0;
        // a null timer adds 0 instead of throwing.
        int iHashCode = ((this.state.hashCode() * 31) + (this.isSelected ? 1 : 0)) * 31;
        Timer2 timerCountdown = this.timer;
        return iHashCode + (timerCountdown == null ? 0 : timerCountdown.hashCode());
    }

    public final String toString() {
        return "DalleLiaUIState(state=" + this.state + ", isSelected=" + this.isSelected + ", timer=" + this.timer + ")";
    }

}
