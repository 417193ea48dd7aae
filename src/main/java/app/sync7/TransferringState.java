/*
 * DfuState for an ongoing transfer, carrying a float progress with no range check.
 */
package app.sync7;

public final class TransferringState extends DfuState {
    public final float progress;

    public TransferringState(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferringState)) return false;
        TransferringState o = (TransferringState) other;
        // Float.compare makes NaN equal NaN and makes 0.0f differ from -0.0f, matching
        // Float.hashCode.
        return Float.compare(this.progress, o.progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Transferring(progress=" + this.progress + ")";
    }
}
