package ble

/** The callers' name for a device's BLE messenger: both stand for [app.ble.device.BleMessenger]. */
typealias BleManager = app.ble.device.BleMessenger
