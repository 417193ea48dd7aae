package com.fenbetia.tissotble.security.mutualauth

/**
 * Opcodes of the frames the watch sends back on the watch-configuration value characteristic.
 */
enum class CommandsOpCodeVal(val opCode: Byte) {
    ENCRYPTED_PACKET(0x01.toByte()),
    ENCRYPTED_PACKET_CONTINUED(0x02.toByte()),
    CONF_STATUS(0x03.toByte()),
    FILE_VERSION(0x04.toByte()),
    MUTUAL_AUTH_STATUS(0x05.toByte()),
    VARIOUS_SETTINGS(0x06.toByte()),
    ALARM_LIST_SIZE_AND_TIMESTAMP(0x07.toByte()),
    ALARM_UNITARY(0x08.toByte()),
    SELECTED_TZ(0x09.toByte()),
    FIND_MY_WATCH_STATUS(0x0A.toByte()),
    FACTORY_RESET_STATUS(0x0B.toByte()),
    END_ONBOARDING(0x0C.toByte()),
    REQUEST_PERIODIC_PHONE_FINE_POSITION(0x0D.toByte()),
    STOP_PERIODIC_PHONE_FINE_POSITION(0x0E.toByte()),
    REQUEST_START_SENDING_RAW_POSITION_SPEED(0x0F.toByte()),
    REQUEST_STOP_SENDING_RAW_POSITION_SPEED(0x10.toByte()),
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): CommandsOpCodeVal = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
