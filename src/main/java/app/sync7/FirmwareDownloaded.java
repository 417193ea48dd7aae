/*
 * Singleton FirmwareState variant with value semantics: any FirmwareDownloaded equals any other,
 * the hash is a fixed constant and the text form is "Downloaded".
 */
package app.sync7;

public final class FirmwareDownloaded extends FirmwareState {

    /**
     * DfuStateReducer compares against this instance with areEqual, which reaches equals.
     */
    public static final FirmwareDownloaded INSTANCE = new FirmwareDownloaded();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirmwareDownloaded)) {
            return false;
        }
        FirmwareDownloaded other = (FirmwareDownloaded) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 18949695;
    }

    @Override
    public final String toString() {
        return "Downloaded";
    }
}
