package com.fenbetia.tissotble.bleservice

/**
 * The watch component whose records a general-log-transfer frame carries (its second byte).
 */
enum class GeneralLogTransfersDataSource(val code: UByte) {
    PEDOMETER(0x01u),
    EVENT_LOGGER(0x02u),
    OUTDOOR_ACTIVITY(0x03u),
    OUTDOOR_ACTIVITY_WAYPOINT(0x04u),
    /** The chronograph logs (DalletroOpCodeCtrl); no request for them is sent in the tree, the code is chosen after the others. */
    CHRONOMETER(0x05u),
    UNKNOWN(0xFFu);

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = code.toByte()
}
