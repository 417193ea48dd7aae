/*
 * Immutable value holding the selected step goal, with equality and hash taken only from that int.
 */
package app.stepsgoal;

import strings.StringBuilderHelper;

public final class SetStepGoalUiState {
    public final int selectedGoal;

    public SetStepGoalUiState(int i) {
        this.selectedGoal = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetStepGoalUiState)) {
            return false;
        }
        // Two states with the same goal are equal, so writing an equal state over a current one
        // compares equal to it.
        if (this.selectedGoal != ((SetStepGoalUiState) obj).selectedGoal) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.selectedGoal);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendToString(new StringBuilder("SetStepGoalUiState(selectedGoal="), this.selectedGoal, ")");
    }
}
