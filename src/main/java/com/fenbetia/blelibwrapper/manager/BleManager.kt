package com.fenbetia.blelibwrapper.manager

/**
 * States the BLE layer reports about the link to the watch.
 */
interface BleManager {

    /** Bluetooth bonding of the remote device, as Android reports it. */
    enum class BondState {
        NOT_BONDED,
        BONDING,
        BONDED,
        UNKNOWN,
    }

    /** Which side ended the connection. */
    enum class DisconnectionReason {
        UNKNOWN,
        FROM_APP,
        FROM_WATCH,
        TIMEOUT,
    }
}
