package app.melterex;

import hashing.HashCombiner;
/**
 * Immutable consent checkbox state. Two instances are equal exactly when all three flags match.
 */
public final class MelteRexUiState {
    public final boolean isDataSharingChecked;
    public final boolean isPrivacyPolicyConsentChecked;
    public final boolean isTermsAndConditionsConsentChecked;

    public MelteRexUiState(boolean isDataSharingChecked, boolean isPrivacyPolicyConsentChecked, boolean isTermsAndConditionsConsentChecked) {
        this.isDataSharingChecked = isDataSharingChecked;
        this.isPrivacyPolicyConsentChecked = isPrivacyPolicyConsentChecked;
        this.isTermsAndConditionsConsentChecked = isTermsAndConditionsConsentChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelteRexUiState)) {
            return false;
        }
        MelteRexUiState melteRexUiState = (MelteRexUiState) obj;
        if (this.isDataSharingChecked != melteRexUiState.isDataSharingChecked || this.isPrivacyPolicyConsentChecked != melteRexUiState.isPrivacyPolicyConsentChecked || this.isTermsAndConditionsConsentChecked != melteRexUiState.isTermsAndConditionsConsentChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (dataSharing*31 + privacy)*31 + terms, with each flag as 0 or 1. All three true
        // gives 993, and only data sharing gives 961. The eight combinations hash to distinct
        // values.
        int i2 = this.isDataSharingChecked ? 1 : 0;
        int i4 = ((i2 * 31) + (this.isPrivacyPolicyConsentChecked ? 1 : 0)) * 31;
        return i4 + (this.isTermsAndConditionsConsentChecked ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MelteRexUiState(isDataSharingChecked=");
        sb.append(this.isDataSharingChecked);
        sb.append(", isPrivacyPolicyConsentChecked=");
        sb.append(this.isPrivacyPolicyConsentChecked);
        sb.append(", isTermsAndConditionsConsentChecked=");
        return HashCombiner.finishWithBoolean(sb, this.isTermsAndConditionsConsentChecked, ")");
    }
}
