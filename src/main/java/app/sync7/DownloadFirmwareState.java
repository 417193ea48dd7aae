/*
 * A stateless DfuState for the firmware download phase, shared through INSTANCE.
 */
package app.sync7;

/**
 * Singleton for the firmware download session state.
 */
public final class DownloadFirmwareState extends DfuState {

    public static final DownloadFirmwareState INSTANCE = new DownloadFirmwareState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadFirmwareState)) return false;
        DownloadFirmwareState that = (DownloadFirmwareState) other;
        // Equality needs only the type, because there are no fields to compare. That keeps it
        // consistent with the fixed hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -1630437442;
    }

    @Override
    public String toString() {
        return "DownloadFirmware";
    }
}
