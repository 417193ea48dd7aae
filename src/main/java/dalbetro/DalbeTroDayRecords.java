/*
 * Holds one DateTime and a raw entries list; both references are stored as passed, without
 * copying.
 */
package dalbetro;

import java.util.List;

public final class DalbeTroDayRecords {
    public final org.joda.time.DateTime date;
    public final List entries;

    public DalbeTroDayRecords(List entries, org.joda.time.DateTime date) {
        this.date = date;
        this.entries = entries;
    }
}
