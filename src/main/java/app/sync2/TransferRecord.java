/*
 * Mutable per-transfer entry that TransferCache serializes to JSON under its transferId. The id is
 * fixed, status is changed in place by the cache, and attempts starts at 0.
 */
package app.sync2;

import com.fenbetia.chronosnba.data.sync.activity.TransferStatus;

public final class TransferRecord {
    public final String transferId;
    public int attempts;
    public TransferStatus status;

    public TransferRecord(String transferId, TransferStatus status) {
        dl.b_2.m(transferId, "transferId");
        dl.b_2.m(status, "status");
        this.transferId = transferId;
        this.status = status;
    }
}
