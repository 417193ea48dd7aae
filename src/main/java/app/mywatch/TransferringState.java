/*
 * Progress-carrying case of FontTransferState2. Two instances are equal exactly when progress
 * matches, and hashCode is Integer.hashCode(progress), which equals progress itself; progress 42
 * hashes to 42.
 */
package app.mywatch;

import strings.StringBuilderHelper;

public final class TransferringState extends FontTransferState2 {
    public final int progress;

    public TransferringState(int i) {
        this.progress = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferringState)) {
            return false;
        }
        TransferringState transferring = (TransferringState) obj;
        return this.progress == transferring.progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.finishString(new StringBuilder("Transferring(progress="), this.progress, ")");
    }
}
