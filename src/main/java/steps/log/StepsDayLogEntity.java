/*
 * Value object for one day's steps log, identified only by its date.
 */
package steps.log;

import dl.b_2;

import org.joda.time.DateTime;

public final class StepsDayLogEntity {

    public final DateTime date;

    public StepsDayLogEntity(DateTime date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsDayLogEntity)) {
            return false;
        }
        StepsDayLogEntity stepsDayLogEntity = (StepsDayLogEntity) obj;
        // The date is compared through b_2.e rather than by reference.
        if (!b_2.e(this.date, stepsDayLogEntity.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends on date alone, matching equals, which compares only date.
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "StepsDayLogEntity(date=" + this.date + ")";
    }
}
