/*
 * Holds a start and an end DateTime, a RecordStatus and a raw records list; the constructor hands
 * status and its name to dl.b_2.m before any field is assigned.
 */
package dalbetro;

import com.fenbetia.tissotble.models.steps.RecordStatus;

import java.util.ArrayList;
import java.util.List;

public final class DalbeTroSummary {
    public final org.joda.time.DateTime endDate;
    public final List records;
    public final org.joda.time.DateTime startDate;
    public final RecordStatus status;

    public DalbeTroSummary(org.joda.time.DateTime startDate, RecordStatus status, org.joda.time.DateTime endDate, ArrayList records) {
        dl.b_2.m(status, "status");
        this.startDate = startDate;
        this.status = status;
        this.endDate = endDate;
        this.records = records;
    }
}
