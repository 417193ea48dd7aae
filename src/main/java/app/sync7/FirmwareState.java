package app.sync7;

/**
 * State of the firmware file on the phone's side of an update: {@link ReadyState} before anything
 * happens, {@link FirmwareDownloaded} while the file is being fetched, {@link FirmwareFinished}
 * once it is ready for the watch, {@link FirmwareError} with the backend's cause.
 */
public abstract class FirmwareState {

    protected FirmwareState() {
    }
}
