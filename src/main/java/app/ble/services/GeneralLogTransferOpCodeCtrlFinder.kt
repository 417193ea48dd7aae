package app.ble.services

import com.fenbetia.tissotble.bleservice.GeneralLogTransferOpCodeCtrl

/** Looks up the general-log-transfer service's control opcodes by their byte. */
object GeneralLogTransferOpCodeCtrlFinder {
    /** The opcode whose byte is [code], or UNKNOWN for a byte the table lacks. */
    @JvmStatic
    fun findOpCodeCtrl(code: Byte): GeneralLogTransferOpCodeCtrl = GeneralLogTransferOpCodeCtrl.fromCode(code)
}
