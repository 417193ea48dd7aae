package errors

/**
 * The causes the firmware update screen shows an error for (BluetoothError, LowBattery,
 * NoNetworkError, RemoteError, Unknown in app.dfu): the DFU states an app.dfu.Error carries.
 */
typealias DfuError = state.DfuState
