package app.ble;

/**
 * State of the BLE link to the watch: ConnectingState, InitializingState, ConnectedState,
 * DisconnectingState, DisconnectedState (with its reason) or UnknownState.
 */
public abstract class ConnectionState {
}
