package com.fenbetia.chronosnba.presentation.feature.connection

/**
 * Where the companion-device search for a watch stands: waiting for the user, searching, or ended
 * by a failed pairing attempt (which the pairing screen shows as an error).
 */
enum class SearchingState {
    WAITING,
    SEARCHING,
    ERROR,
}
