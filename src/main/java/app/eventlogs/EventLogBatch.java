/*
 * Holds one batch of hourly entries together with a next date, a record status and a logger type.
 * Equality, hashing and text all cover these four fields.
 */
package app.eventlogs;

import com.fenbetia.tissotble.models.eventlogs.EventLoggerType;
import com.fenbetia.tissotble.models.eventlogs.LogRecordStatus;

import org.joda.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

public final class EventLogBatch {
    public final List hourlyEventLogs;
    public final LocalDateTime nextDate;
    public final LogRecordStatus status;
    public final EventLoggerType type;

    /**
     * The list is stored as passed, not copied, so later changes to it also change equality and
     * the hash.
     */
    public EventLogBatch(ArrayList arrayList, LocalDateTime dateTime, LogRecordStatus logRecordStatus, EventLoggerType eventLoggerType) {
        this.hourlyEventLogs = arrayList;
        this.nextDate = dateTime;
        this.status = logRecordStatus;
        this.type = eventLoggerType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventLogBatch)) {
            return false;
        }
        EventLogBatch eventLogBatch = (EventLogBatch) other;
        return dl.b_2.e(this.hourlyEventLogs, eventLogBatch.hourlyEventLogs) && dl.b_2.e(this.nextDate, eventLogBatch.nextDate) && this.status == eventLogBatch.status && this.type == eventLogBatch.type;
    }

    @Override
    public final int hashCode() {
        // The hash folds the four parts as ((list*31 + date)*31 + status)*31 + type, with a null
        // date or type counting as 0. For example, list 1, null date, status 2 and null type give
        // 31, 961, 963, then 29853.
        int result = this.hourlyEventLogs.hashCode() * 31;
        LocalDateTime dateTime = this.nextDate;
        // Status is not null-checked, unlike the date and type, so hashCode needs a non-null
        // status, and the list must be non-null too.
        int withStatus = (this.status.hashCode() + ((result + (dateTime == null ? 0 : dateTime.hashCode())) * 31)) * 31;
        EventLoggerType eventLoggerType = this.type;
        return withStatus + (eventLoggerType != null ? eventLoggerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EventLogsDataWatch(hourlyEventLogs=" + this.hourlyEventLogs + ", nextDate=" + this.nextDate + ", status=" + this.status + ", type=" + this.type + ")";
    }
}
