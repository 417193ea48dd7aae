package com.fenbetia.tissotble.worker.blob

/**
 * State of the watch's side of a file (blob) transfer, worked out from its status answer.
 */
enum class AlleTroWatchStates {
    STATE_FR_OR_CANCELLING,
    STATE_PREPARING_TRANSFER,
    STATE_TRANSFER_ONGOING,
    STATE_TRANSFER_COMPLETE,
    STATE_CANCELLED,
    STATE_DFU_ONGOING,
    STATE_UNKNOWN;

    /**
     * True when the watch can take (or resume) a transfer: it is idle, has finished the previous
     * file, or holds a partly received one. While it prepares, cancels or runs a DFU it is not.
     */
    fun isReadyForTransferring(): Boolean =
        this == STATE_CANCELLED || this == STATE_TRANSFER_COMPLETE || this == STATE_TRANSFER_ONGOING
}
