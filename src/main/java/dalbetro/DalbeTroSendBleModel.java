/*
 * Pairs a DateQuarterRecord with a list of DalbeTroEntryData and gives the pair value semantics:
 * equals checks both fields through dl.b_2.e, and hashCode combines the same two.
 */
package dalbetro;

import java.util.ArrayList;
import java.util.List;

public final class DalbeTroSendBleModel {
    public final DateQuarterRecord dateQuarterRecord;
    public final List<DalbeTroEntryData> content;

    /**
     * The ArrayList is stored as given, not copied, so later changes by the caller show up in
     * equals, hashCode and toString.
     */
    public DalbeTroSendBleModel(DateQuarterRecord dateQuarterRecord, ArrayList content) {
        this.dateQuarterRecord = dateQuarterRecord;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalbeTroSendBleModel)) {
            return false;
        }
        DalbeTroSendBleModel dalbeTroSendBleModel = (DalbeTroSendBleModel) other;
        if (!dl.b_2.e(this.dateQuarterRecord, dalbeTroSendBleModel.dateQuarterRecord)) {
            return false;
        }
        return dl.b_2.e(this.content, dalbeTroSendBleModel.content);
    }

    @Override
    public final int hashCode() {
        // Example: a record hash h and a content hash c give c + 31*h; both fields must be
        // non-null here, since hashCode is called on each.
        return this.content.hashCode() + (this.dateQuarterRecord.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DalbeTroSendBleModel(dateQuarterRecord=" + this.dateQuarterRecord + ", content=" + this.content + ")";
    }
}
