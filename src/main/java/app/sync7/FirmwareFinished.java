/*
 * Singleton FirmwareState variant marking finished firmware: all instances compare equal, hash to
 * one constant and print as "Finished". DfuStateReducer consults the app DFU state only when the
 * firmware equals this.
 */
package app.sync7;

public final class FirmwareFinished extends FirmwareState {

    public static final FirmwareFinished INSTANCE = new FirmwareFinished();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirmwareFinished)) {
            return false;
        }
        FirmwareFinished other = (FirmwareFinished) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 244906378;
    }

    @Override
    public final String toString() {
        return "Finished";
    }
}
