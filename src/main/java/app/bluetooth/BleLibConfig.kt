package app.bluetooth

/**
 * Settings of the app's BLE layer, handed from the device manager (BleDeviceManager, built through
 * ConfigBuilder) to the shared GATT server (app.ble.WatchGattServerManager) and to each watch's
 * connection manager (app.ble.WatchBleManager). The code also names it BluetoothConfig, Config and
 * ManagerConfig. [app.config.DefaultConfig] is the settings the app runs with; no caller reads a
 * setting yet, so it declares none.
 */
interface BleLibConfig
