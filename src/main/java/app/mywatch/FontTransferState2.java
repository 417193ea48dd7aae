package app.mywatch;

/**
 * Base of the font transfer's states as the watch screens show them (DisconnectedState,
 * ConnectingState, ConnectedState, TransferringState).
 */
public abstract class FontTransferState2 {
}
