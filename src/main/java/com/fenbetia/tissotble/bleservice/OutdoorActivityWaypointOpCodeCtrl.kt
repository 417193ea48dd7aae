package com.fenbetia.tissotble.bleservice

/**
 * Requests for the hiking waypoints stored on the watch.
 */
enum class OutdoorActivityWaypointOpCodeCtrl(val opCode: Byte) {
    GET_ALL_HIKING_WAYPOINT(0x01.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): OutdoorActivityWaypointOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
