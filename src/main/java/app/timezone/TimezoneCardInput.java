/*
 * Bundles an optional title, a required name, two Compose MutableState holders for time and
 * half-day and a UTC offset in seconds, with value-style equality, hashing and text built over all
 * five fields.
 */
package app.timezone;

import hashing.HashCombiner;
import androidx.compose.runtime.MutableState;
import strings.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TimezoneCardInput {
    public final String title;
    public final String name;
    public final MutableState time;
    public final MutableState halfDay;
    public final int utcOffsetSec;

    /**
     * Only title may be null; name, time and halfDay are null-checked and throw before any field
     * is assigned.
     */
    public TimezoneCardInput(String title, String name, MutableState time, MutableState halfDay, int utcOffsetSec) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(halfDay, "halfDay");
        this.title = title;
        this.name = name;
        this.time = time;
        this.halfDay = halfDay;
        this.utcOffsetSec = utcOffsetSec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimezoneCardInput)) {
            return false;
        }
        TimezoneCardInput timezoneCardInput = (TimezoneCardInput) obj;
        if (!Intrinsics.areEqual(this.title, timezoneCardInput.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, timezoneCardInput.name)) {
            return false;
        }
        // time and halfDay are compared as holder objects through their own equals, so the values
        // inside them count only if that equals reads them.
        if (!Intrinsics.areEqual(this.time, timezoneCardInput.time)) {
            return false;
        }
        return Intrinsics.areEqual(this.halfDay, timezoneCardInput.halfDay)
                && this.utcOffsetSec == timezoneCardInput.utcOffsetSec;
    }

    public final int hashCode() {
        // A null title contributes 0, then name, time, halfDay and utcOffsetSec are folded in with
        // multiplier 31 in the same order equals uses, so equal inputs hash alike.
        return Integer.hashCode(this.utcOffsetSec) + ((this.halfDay.hashCode() + ((this.time.hashCode()
                + HashCombiner.hashWithString(this.name, (this.title == null ? 0 : this.title.hashCode()) * 31, 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TimezoneCardInput(title=");
        sb2.append(this.title);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", time=");
        sb2.append(this.time);
        sb2.append(", halfDay=");
        sb2.append(this.halfDay);
        sb2.append(", utcOffsetSec=");
        return StringBuilderHelper.finishWithInt(sb2, this.utcOffsetSec, ")");
    }
}
