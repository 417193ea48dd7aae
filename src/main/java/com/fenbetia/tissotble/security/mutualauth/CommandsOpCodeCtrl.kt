/*
 * Maps each command the app can write on the watch-configuration control characteristic to the
 * byte that opens its frame. Codes run without gaps from 0x01 to 0x22, and fromCode turns a
 * received byte back into its constant, falling back to UNKNOWN so callers never get null.
 */
package com.fenbetia.tissotble.security.mutualauth

/**
 * Command opcodes the app writes on the watch-configuration control characteristic (first byte of a frame).
 */
enum class CommandsOpCodeCtrl(val opCode: Byte) {
    SIGNED_PACKET(0x01.toByte()),
    GET_CONF_STATUS(0x02.toByte()),
    GET_FILE_VERSION(0x03.toByte()),
    GET_MUTUAL_AUTH_STATUS(0x04.toByte()),
    GET_PASSWORD_STATUS(0x05.toByte()),
    PASSWORD_MANAGEMENT(0x06.toByte()),
    GET_VARIOUS_SETTINGS(0x07.toByte()),
    SET_VARIOUS_SETTINGS(0x08.toByte()),
    GET_ALARM_LIST(0x09.toByte()),
    GET_ALARM_LIST_SIZE_AND_TIMESTAMP(0x0A.toByte()),
    SET_ALARM_LIST_SIZE_AND_TIMESTAMP(0x0B.toByte()),
    SET_ALARM_UNITARY(0x0C.toByte()),
    SET_TIMER(0x0D.toByte()),
    GET_SELECTED_TZ(0x0E.toByte()),
    SET_SELECTED_TZ(0x0F.toByte()),
    ADD_TIME_ZONE(0x10.toByte()),
    DELETE_TIME_ZONE(0x11.toByte()),
    GET_FIND_MY_WATCH_STATUS(0x12.toByte()),
    SET_FIND_MY_WATCH_STATUS(0x13.toByte()),
    DO_FACTORY_RESET(0x14.toByte()),
    SET_FACTORY_RESET_STATUS(0x15.toByte()),
    ACTIVATE_SLEEP_MODE(0x16.toByte()),
    GET_WATCH_ENERGY_STATE(0x17.toByte()),
    SET_MEAN_SEA_LEVEL_PRESSURE(0x18.toByte()),
    SET_PHONE_FINE_POSITION(0x19.toByte()),
    SET_PHONE_RAW_POSITION_SPEED(0x1A.toByte()),
    SET_WATCH_REGISTERED_RESULT(0x1B.toByte()),
    SET_FAVORITE_NBA_TEAM(0x1C.toByte()),
    SET_FOLLOW_NBA_GAME(0x1D.toByte()),
    SET_NEXT_NBA_GAME(0x1E.toByte()),
    SET_LAST_NBA_GAME_RESULT(0x1F.toByte()),
    SET_NBA_GAME_LIVE_STATS(0x20.toByte()),
    SET_END_OF_NBA_GAME(0x21.toByte()),
    GET_CHRONO_RECORDS(0x22.toByte()),
    /**
     * 0xFF is the Int 255, so toByte() stores -1. fromCode compares signed bytes, so both -1 and
     * any unmatched byte, such as 0x23, come back as UNKNOWN.
     */
    UNKNOWN(0xFF.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    /**
     * Every opcode is distinct, so the first match in the scan is the only one.
     */
    companion object {
        /** The constant whose byte is [code], or UNKNOWN. */
        fun fromCode(code: Byte): CommandsOpCodeCtrl = entries.firstOrNull { it.opCode == code } ?: UNKNOWN
    }
}
