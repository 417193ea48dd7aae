package app.ble2

/** The app's BLE service under the name the watch-insert helpers of this package use. */
typealias WatchBleService = FenbetiaBleService
