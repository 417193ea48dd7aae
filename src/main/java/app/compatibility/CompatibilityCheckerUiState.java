/*
 * Immutable UI state that holds one list of compatibility entries. Equality, hash and text form
 * all come from that list alone.
 */
package app.compatibility;

import java.util.List;

public final class CompatibilityCheckerUiState {
    public final List compatibilityList;

    public CompatibilityCheckerUiState(List compatibilityList) {
        // The label passed here and printed by toString is listCompatibility, not the field name
        // compatibilityList.
        dl.b_2.m(compatibilityList, "listCompatibility");
        this.compatibilityList = compatibilityList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompatibilityCheckerUiState)) return false;

        CompatibilityCheckerUiState state = (CompatibilityCheckerUiState) other;
        if (!dl.b_2.e(compatibilityList, state.compatibilityList)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The list is stored as passed, not copied. A state whose list is changed afterwards
        // therefore hashes differently than before.
        final int result = compatibilityList.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "CompatibilityCheckerUiState(listCompatibility=" + compatibilityList + ")";
    }
}
