package app.restoration;

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationState;

public final class RestorationUiState {

    public final RestorationState state;
    public final boolean shouldShowMandatoryUpdatePopUp;
    public final boolean shouldShowErrorWhileOpeningStorePopUp;

    public RestorationUiState(RestorationState state, boolean shouldShowMandatoryUpdatePopUp, boolean shouldShowErrorWhileOpeningStorePopUp) {
        dl.b_2.m(state, "state");
        this.state = state;
        this.shouldShowMandatoryUpdatePopUp = shouldShowMandatoryUpdatePopUp;
        this.shouldShowErrorWhileOpeningStorePopUp = shouldShowErrorWhileOpeningStorePopUp;
    }

    // Copies source, taking each value whose bit is set in mask from source instead of the argument.
    public static RestorationUiState copy$default(RestorationUiState source, RestorationState state, boolean shouldShowMandatoryUpdatePopUp, boolean shouldShowErrorWhileOpeningStorePopUp, int mask) {
        // Each set bit keeps that field from source. For example, mask 6 takes the new state and
        // copies both flags from source.
        if ((mask & 1) != 0) {
            state = source.state;
        }

        if ((mask & 2) != 0) {
            shouldShowMandatoryUpdatePopUp = source.shouldShowMandatoryUpdatePopUp;
        }

        if ((mask & 4) != 0) {
            shouldShowErrorWhileOpeningStorePopUp = source.shouldShowErrorWhileOpeningStorePopUp;
        }

        return new RestorationUiState(state, shouldShowMandatoryUpdatePopUp, shouldShowErrorWhileOpeningStorePopUp);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestorationUiState)) {
            return false;
        } else {
            RestorationUiState that = (RestorationUiState)other;
            // Enum constants are singletons, so reference comparison is enough here.
            if (this.state != that.state) {
                return false;
            } else if (this.shouldShowMandatoryUpdatePopUp != that.shouldShowMandatoryUpdatePopUp) {
                return false;
            } else {
                return this.shouldShowErrorWhileOpeningStorePopUp == that.shouldShowErrorWhileOpeningStorePopUp;
            }
        }
    }

    public final int hashCode() {
        // Standard 31-multiplier hash. With state hash h and flags true and false, the result is
        // (h*31+1)*31+0. Overflow simply wraps.
        int result = this.state.hashCode() * 31;
        int mandatoryUpdate = this.shouldShowMandatoryUpdatePopUp ? 1 : 0;
        result = (result + mandatoryUpdate) * 31;
        int storeError = this.shouldShowErrorWhileOpeningStorePopUp ? 1 : 0;
        return result + storeError;
    }

    public final String toString() {
        return "RestorationUiState(state=" + this.state + ", shouldShowMandatoryUpdatePopUp=" + this.shouldShowMandatoryUpdatePopUp + ", shouldShowErrorWhileOpeningStorePopUp=" + this.shouldShowErrorWhileOpeningStorePopUp + ")";
    }
}
