/*
 * Holds state for one named time zone: its name, two Compose MutableState holders for time and
 * half-day, its Joda DateTimeZone and a UTC offset in seconds, with equality, hashing and text
 * over all five.
 */
package app.timezone;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTimeZone;
import strings.StringBuilderHelper;

/**
 * Per-zone state. The constructor takes CheckedState values and stores them in MutableState
 * fields.
 */
public final class TimezoneUIState {
    public final String name;
    public final MutableState time;
    public final MutableState halfDay;
    public final DateTimeZone dateTimeZone;
    public final int utcOffsetSec;

    /**
     * Only name is null-checked here; the other references are stored as given.
     */
    public TimezoneUIState(String name, MutableState time, MutableState halfDay, DateTimeZone dateTimeZone, int utcOffsetSec) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.time = time;
        this.halfDay = halfDay;
        this.dateTimeZone = dateTimeZone;
        this.utcOffsetSec = utcOffsetSec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimezoneUIState)) {
            return false;
        }
        TimezoneUIState timezoneUIState = (TimezoneUIState) obj;
        if (!Intrinsics.areEqual(this.name, timezoneUIState.name)) {
            return false;
        }
        // time and halfDay are compared as holder objects, so their current values matter only if
        // the holder's equals reads them.
        if (!Intrinsics.areEqual(this.time, timezoneUIState.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.halfDay, timezoneUIState.halfDay)) {
            return false;
        }
        return Intrinsics.areEqual(this.dateTimeZone, timezoneUIState.dateTimeZone)
            && this.utcOffsetSec == timezoneUIState.utcOffsetSec;
    }

    public final int hashCode() {
        // Each field's hash is added and the running total multiplied by 31 in turn, with
        // utcOffsetSec added last. With hashes 1, 2, 3 and 4 for name, time, halfDay and
        // dateTimeZone and an offset of 3600: ((1*31+2)*31+3)*31+4 = 31810, times 31 is 986110,
        // plus 3600 gives 989710; larger values wrap around in int arithmetic.
        return Integer.hashCode(this.utcOffsetSec) + ((this.dateTimeZone.hashCode()
                + ((this.halfDay.hashCode() + ((this.time.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31))
                * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TimezoneUIState(name=");
        sb2.append(this.name);
        sb2.append(", time=");
        sb2.append(this.time);
        sb2.append(", halfDay=");
        sb2.append(this.halfDay);
        sb2.append(", dateTimeZone=");
        sb2.append(this.dateTimeZone);
        sb2.append(", utcOffsetSec=");
        return StringBuilderHelper.finishWithInt(sb2, this.utcOffsetSec, ")");
    }
}
