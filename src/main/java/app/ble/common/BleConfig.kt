package app.ble.common

/**
 * BLE link settings shared by the watch transfers. [mtu] is the ATT MTU in bytes: the packet
 * sizes of the file and firmware uploads are worked out from it.
 */
object BleConfig {
    @Volatile
    var mtu: Int = 247
}
