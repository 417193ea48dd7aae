package com.fenbetia.tissotble.bleservice.common

import app.ble.gatt.BleServiceType

/**
 * The services of the phone's own GATT server that the watch reads from.
 */
enum class BleServerServiceType : BleServiceType {
    DATE_TIME,
    PHONE_CONFIGURATION,
    NOTIFICATION,
}
