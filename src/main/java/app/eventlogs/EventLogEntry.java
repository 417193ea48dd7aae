/*
 * Groups the average, counter and duration logs recorded for one date-time. Equality, hashing and
 * text cover all four fields.
 */
package app.eventlogs;

import ag.sportradar.mobile.widgets.us.data.model.a_2;

import org.joda.time.LocalDateTime;

import java.util.List;

public final class EventLogEntry {
    public final List averageLogs;
    public final List counterLogs;
    public final LocalDateTime dateTime;
    public final List durationLogs;

    /**
     * Arguments come in the order average, counter, duration, then date-time. The lists are kept
     * as passed, so callers that change them also change this entry's equality and hash.
     */
    public EventLogEntry(List averageLogs, List counterLogs, List durationLogs, LocalDateTime dateTime) {
        this.dateTime = dateTime;
        this.averageLogs = averageLogs;
        this.counterLogs = counterLogs;
        this.durationLogs = durationLogs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventLogEntry)) {
            return false;
        }
        EventLogEntry eventLogEntry = (EventLogEntry) other;
        return dl.b_2.e(this.dateTime, eventLogEntry.dateTime) && dl.b_2.e(this.averageLogs, eventLogEntry.averageLogs) && dl.b_2.e(this.counterLogs, eventLogEntry.counterLogs) && dl.b_2.e(this.durationLogs, eventLogEntry.durationLogs);
    }

    @Override
    public final int hashCode() {
        // dateTime and durationLogs are dereferenced directly, so hashCode needs both non-null.
        // The counter and average lists pass through a_2.c with 31 as the last argument.
        return this.durationLogs.hashCode() + a_2.c(this.counterLogs, a_2.c(this.averageLogs, this.dateTime.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "HourlyEventLogs(dateTime=" + this.dateTime + ", averageLogs=" + this.averageLogs + ", counterLogs=" + this.counterLogs + ", durationLogs=" + this.durationLogs + ")";
    }
}
