/*
 * Wraps the list shown on screen. Equality and hash follow the list's contents, so two states
 * holding equal lists compare equal.
 */
package brireno;

import app.alarm2.WelnoLia;

import checks.Checks;

import hashing.HashCombiner;

import java.util.List;

public final class WelnoLiaListUiState {
    public final List<WelnoLia> welnoLiaList;

    public WelnoLiaListUiState(List<WelnoLia> list) {
        // The list is stored as given, so later changes to it show through this state.
        this.welnoLiaList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnoLiaListUiState)) {
            return false;
        }
        return Checks.areEqual(this.welnoLiaList, ((WelnoLiaListUiState) obj).welnoLiaList);
    }

    public final int hashCode() {
        return this.welnoLiaList.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendListAndClose(new StringBuilder("WelnoLiaListUiState(welnoLiaList="), this.welnoLiaList, ")");
    }
}
