/*
 * Value holding a widget state and a selection flag, with equals, hashCode and toString defined
 * over both fields.
 */
package widget.ui;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

public final class ComingSoonWidgetUiState {
    public final WidgetState state;
    public final boolean isSelected;

    public ComingSoonWidgetUiState(WidgetState state, boolean isSelected) {
        this.state = state;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComingSoonWidgetUiState)) {
            return false;
        }
        ComingSoonWidgetUiState other = (ComingSoonWidgetUiState) o;
        WidgetState otherState = other.state;
        // States are compared by reference, not with equals.
        if (this.state != otherState) {
            return false;
        }
        return isSelected == other.isSelected;
    }

    @Override
    public final int hashCode() {
        // A null state makes hashCode throw NullPointerException, although equals accepts it.
        int result = state.hashCode() * 31;
        int selected = this.isSelected ? 1 : 0;
        // The conditional always yields selected, so a state hash of 7 gives 217 when unselected
        // and 218 when selected.
        return result + (selected != 0 ? 1 : selected);
    }

    @Override
    public final String toString() {
        // The label printed here differs from the class name.
        return "NbaComingSoonWidgetUIState(state=" + state + ", isSelected=" + isSelected + ")";
    }
}
