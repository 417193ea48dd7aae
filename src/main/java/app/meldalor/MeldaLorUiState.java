/*
 * Immutable holder for the feature flag list on the developer screen. It has value equality, so
 * two states with equal lists compare equal.
 */
package app.meldalor;

import hashing.HashCombiner;
import java.util.List;

public final class MeldaLorUiState {
    public final List featureFlags;

    public MeldaLorUiState(List featureFlags) {
        dl.b_2.m(featureFlags, "featureFlags");
        this.featureFlags = featureFlags;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeldaLorUiState)) {
            return false;
        }
        MeldaLorUiState meldaLorUiState = (MeldaLorUiState) other;
        // Equality depends only on the two lists as judged by dl.b_2.e, and hashCode matches by
        // using the list's own hashCode.
        if (!dl.b_2.e((Object) this.featureFlags, (Object) meldaLorUiState.featureFlags)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.featureFlags.hashCode();
    }

    public final String toString() {
        // Prints as MeldaLorUiState(featureFlags=...) with the list's own text inside.
        return HashCombiner.appendObjectAndClose(new StringBuilder("MeldaLorUiState(featureFlags="), this.featureFlags, ")");
    }
}
