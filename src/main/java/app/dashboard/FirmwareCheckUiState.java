package app.dashboard;

import app.watch.WatchFirmwareUpdate;

/**
 * watchFirmwareUpdate may be null, and both equals and hashCode accept null.
 */
public final class FirmwareCheckUiState {
    public final boolean firmwareDialogDisplayed;
    public final WatchFirmwareUpdate watchFirmwareUpdate;

    public FirmwareCheckUiState(boolean firmwareDialogDisplayed, WatchFirmwareUpdate watchFirmwareUpdate) {
        this.firmwareDialogDisplayed = firmwareDialogDisplayed;
        this.watchFirmwareUpdate = watchFirmwareUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirmwareCheckUiState)) {
            return false;
        }
        FirmwareCheckUiState firmwareCheckUiState = (FirmwareCheckUiState) other;
        if (this.firmwareDialogDisplayed != firmwareCheckUiState.firmwareDialogDisplayed) {
            return false;
        }
        // This delegates to WatchFirmwareUpdate equality, so a change in its timestamp or
        // connection flag yields a different state.
        if (dl.b_2.e(this.watchFirmwareUpdate, firmwareCheckUiState.watchFirmwareUpdate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, displayed=true with a null update hashes to 31, and false with null hashes
        // to 0.
        int i = (this.firmwareDialogDisplayed ? 1 : 0) * 31;
        WatchFirmwareUpdate watchFirmwareUpdate = this.watchFirmwareUpdate;
        int iHashCode = i + (watchFirmwareUpdate == null ? 0 : watchFirmwareUpdate.hashCode());
        return iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirmwareCheckUiState(firmwareDialogDisplayed=");
        sb.append(this.firmwareDialogDisplayed);
        sb.append(", watchFirmwareUpdate=");
        sb.append(this.watchFirmwareUpdate);
        sb.append(")");
        return sb.toString();
    }
}
