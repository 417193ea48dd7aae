package app.ble.device

/** The callers' name for a device's BLE messenger: both stand for [BleMessenger]. */
typealias BleManager = BleMessenger
