/*
 * Immutable snapshot of a steps-record operation, holding its status, date, list of steps logs and
 * error.
 */
package dailysteps.repository;

import com.fenbetia.tissotble.models.steps.RecordStatus;

import dl.b_2;

import org.joda.time.DateTime;

import java.util.List;

public final class StepsRecordState {
    public final DateTime date;
    public final Throwable error;
    public final List<app.watch.DalbeTro> stepsLogs;
    public final RecordStatus status;

    public StepsRecordState(RecordStatus status, DateTime date, List stepsLogs, Throwable error) {
        // status and stepsLogs are passed to b_2.m together with their names, but date and error
        // are not.
        b_2.m(status, "status");
        b_2.m(stepsLogs, "stepsLogs");
        this.status = status;
        this.date = date;
        this.stepsLogs = stepsLogs;
        this.error = error;
    }
}
