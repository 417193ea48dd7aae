package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Progress of a font transfer to the watch.
 */
enum class FontTransferState {
    INITIALIZING,
    READY,
    TRANSFERRING,
    FINISHED,
    ERROR,
    DISCONNECTED
}
