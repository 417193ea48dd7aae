package app.config

import app.bluetooth.BleLibConfig

/** The BLE settings the app runs with (ConfigBuilder's config). */
object DefaultConfig : BleLibConfig
