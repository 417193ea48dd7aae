package app.ble

import app.ble.common.BleConfig

/** Link settings read by the transfer code. */
object BleSettings {
    /** The size of one BLE packet: the negotiated MTU ([BleConfig.mtu]). */
    @JvmStatic
    val packetLength: Int get() = BleConfig.mtu
}
