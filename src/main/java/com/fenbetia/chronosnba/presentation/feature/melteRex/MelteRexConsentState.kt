package com.fenbetia.chronosnba.presentation.feature.melteRex

/**
 * The user's answer to the user agreements; [id] is the consent status the backend and the
 * user's profile store.
 */
enum class MelteRexConsentState(val id: Int) {
    ACCEPTED_AGREEMENTS_AND_CONSENT(1),
    REFUSED_AGREEMENTS_AND_CONSENT(2),
}
