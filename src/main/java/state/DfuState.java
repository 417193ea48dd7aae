package state;

/**
 * Base of the states the firmware-update screen shows (BluetoothError, LowBattery, NoNetworkError,
 * RemoteError, Unknown...). Each subclass carries its own data and equality.
 */
public abstract class DfuState {
}
