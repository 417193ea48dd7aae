/*
 * Holds three independent boolean flags as one immutable value, compared by content.
 */
package app.melterex

data class MelteRexUiState(
    @JvmField val isDataSharingChecked: Boolean,
    @JvmField val isPrivacyPolicyConsentChecked: Boolean,
    @JvmField val isTermsAndConditionsConsentChecked: Boolean,
)
