package dalbetro;

import java.util.List;

/**
 * One day's entries with their date. The list reference is kept as passed.
 */
public final class DalbeTroDayRecords {
    public final dq.c date;
    public final List entries;

    public DalbeTroDayRecords(List entries, dq.c date) {
        this.date = date;
        this.entries = entries;
    }
}
