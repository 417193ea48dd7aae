package com.fenbetia.tissotble.bleservice.common

import app.ble.gatt.BleServiceType

/**
 * The watch's GATT services the app uses as a client.
 */
enum class BleClientServiceType : BleServiceType {
    SECURITY,
    WATCH_CONFIGURATION,
    CONNECTION,
    DFU,
    BLOB,
    UART,
    GENERAL_LOG_TRANSFER,
    DEVICE_INFORMATION,
}
