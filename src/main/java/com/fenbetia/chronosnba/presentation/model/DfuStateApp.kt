package com.fenbetia.chronosnba.presentation.model

/**
 * The watch's firmware-update (DFU) state as the app sees it. The order matters: DfuStateReducer
 * maps these by ordinal (READY and INITIALIZING to initializing, then configuration, transfer,
 * verification, reconnection, finished, disconnected, low battery and error).
 */
enum class DfuStateApp {
    READY,
    INITIALIZING,
    CONFIGURATION_IN_PROGRESS,
    TRANSFERRING,
    VERIFYING,
    WAITING_FOR_RECONNECTION,
    FINISHED,
    DISCONNECTED,
    LOW_POWER,
    ERROR,
}
