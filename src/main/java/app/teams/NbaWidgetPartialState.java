/*
 * Immutable value that pairs an optional timezone with a time format and a date format. equals and
 * hashCode cover all three fields, so two instances built from the same settings count as equal.
 */
package app.teams;

import app.alarm2.Timezone;
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import dl.b_2;

public final class NbaWidgetPartialState {
    public final Timezone t1;
    public final TimeFormat timeFormat;
    public final DateFormat dateFormat;

    /**
     * Only the two formats go through b_2.m. t1 can be null, which hashCode handles by using 0.
     */
    public NbaWidgetPartialState(Timezone timezone, TimeFormat timeFormat, DateFormat dateFormat) {
        b_2.m(timeFormat, "timeFormat");
        b_2.m(dateFormat, "dateFormat");
        this.t1 = timezone;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaWidgetPartialState)) {
            return false;
        }
        NbaWidgetPartialState nbaWidgetPartialState = (NbaWidgetPartialState) obj;
        if (!b_2.e(this.t1, nbaWidgetPartialState.t1) || this.timeFormat != nbaWidgetPartialState.timeFormat || this.dateFormat != nbaWidgetPartialState.dateFormat) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Timezone timezone = this.t1;
        // The result is (t1Hash*31 + timeFormatHash)*31 + dateFormatHash. For example, a null
        // timezone with format hashes 1 and 2 gives (0 + 1)*31 + 2 = 33.
        return this.dateFormat.hashCode() + ((this.timeFormat.hashCode() + ((timezone == null ? 0 : timezone.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "NbaWidgetPartialState(t1=" + this.t1 + ", timeFormat=" + this.timeFormat + ", dateFormat=" + this.dateFormat + ")";
    }
}
