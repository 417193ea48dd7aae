package com.fenbetia.chronosnba.presentation.feature.mywatch

/** Where the find-my-watch ring stands: ringing, stopped, or the watch is out of reach. */
enum class RingingState {
    RINGING,
    NOT_RINGING,
    DISCONNECTED,
}
