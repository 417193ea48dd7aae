package com.fenbetia.tissotble

/**
 * A watch the app is linked to, seen through its connection life cycle.
 */
interface FenbetiaDevice {

    /** Where the device stands, from the first connection to being usable by the app. */
    enum class DeviceState {
        UNKNOWN,
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        INITIALIZING,
        READY,
        READY_FOR_OBSERVATION,
        READY_FOR_APP,
        INCOMPATIBLE_FIRMWARE,
        ERROR_WRONG_USER_LINKED,
        ERROR_FOR_APP,
        DISCONNECTING,
        REMOVING,
    }

    /** Bluetooth bonding of the watch with the phone. */
    enum class BondState {
        UNKNOWN,
        NOT_BONDED,
        BONDING,
        BONDED,
    }
}
