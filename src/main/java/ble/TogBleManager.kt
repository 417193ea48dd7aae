package ble

/** The callers' name for the app's watch manager: both stand for [app.ble2.FenbetiaBleService]. */
typealias TogBleManager = app.ble2.FenbetiaBleService
