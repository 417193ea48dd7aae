package app.dfu;

/**
 * Base of the watch's connection states during a firmware update (InitializingState, ProgressState,
 * ConfigurationInProgress, WaitingConnection, Disconnect, FinishState, Error).
 */
public abstract class ConnectionState {
}
