package com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager

/** Status of one stored certificate on the developer menu's certificates screen. */
enum class CertificateState {
    /** No certificate is stored. */
    EMPTY,

    /** Stored and within its validity period. */
    VALIDE,

    /** Stored but expired or not yet valid. */
    INVALIDE
}
