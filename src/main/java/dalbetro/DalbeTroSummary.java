package dalbetro;

import com.fenbetia.tissotble.models.steps.RecordStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * A summary spanning startDate to endDate with a status. The records list is kept by reference,
 * not copied.
 */
public final class DalbeTroSummary {
    public final dq.c endDate;
    public final List records;
    public final dq.c startDate;
    public final RecordStatus status;

    public DalbeTroSummary(dq.c startDate, RecordStatus status, dq.c endDate, ArrayList records) {
        dl.b_2.m(status, "status");
        this.startDate = startDate;
        this.status = status;
        this.endDate = endDate;
        this.records = records;
    }
}
