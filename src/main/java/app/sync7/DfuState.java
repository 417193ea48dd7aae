package app.sync7;

/**
 * State of a firmware update as the DFU screen shows it: DfuStateReducer combines the watch's DFU
 * state, the transfer progress and the remote firmware state into one of the subclasses
 * (initializing, configuration in progress, transferring, verifying, waiting for reconnection,
 * finished, disconnected, low battery, error, firmware downloading, ready).
 */
public abstract class DfuState {

    protected DfuState() {
    }
}
