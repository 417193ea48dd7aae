/*
 * Pairs one chrono log with its date-time and duration text, already formatted, and a flag for
 * whether its remove button is shown. All four values take part in equals, hashCode and toString;
 * only the flag can change after construction.
 */
package app.chrono.history;

import chrono.ChronoLog;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ChronoLogUi {
    public final ChronoLog chronoLog;
    public final String dateTimeFormatted;
    public final String durationFormatted;
    /**
     * The only mutable field. Because equals and hashCode read it, toggling it changes how this
     * item compares with another instance.
     */
    public boolean removeButtonShowed;

    /**
     * The log and both strings must be non-null; checkNotNullParameter throws and names the
     * parameter otherwise.
     */
    public ChronoLogUi(ChronoLog chronoLog, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(chronoLog, "chronoLog");
        Intrinsics.checkNotNullParameter(str, "dateTimeFormatted");
        Intrinsics.checkNotNullParameter(str2, "durationFormatted");
        this.chronoLog = chronoLog;
        this.dateTimeFormatted = str;
        this.durationFormatted = str2;
        this.removeButtonShowed = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChronoLogUi)) {
            return false;
        }
        ChronoLogUi chronoLogUi = (ChronoLogUi) obj;
        if (!Intrinsics.areEqual(this.chronoLog, chronoLogUi.chronoLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTimeFormatted, chronoLogUi.dateTimeFormatted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationFormatted, chronoLogUi.durationFormatted)) {
            return false;
        }
        return this.removeButtonShowed == chronoLogUi.removeButtonShowed;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1 when shown and 0 when hidden to a hash built from the log, the date-time
        // and the duration in that order. Two items that differ only in the flag therefore hash
        // exactly 1 apart.
        return (this.removeButtonShowed ? 1 : 0) + HashCombiner.combineString(this.durationFormatted, HashCombiner.combineString(this.dateTimeFormatted, this.chronoLog.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        boolean z = this.removeButtonShowed;
        StringBuilder sb = new StringBuilder("ChronoLogUI(chronoLog=");
        sb.append(this.chronoLog);
        sb.append(", dateTimeFormatted=");
        sb.append(this.dateTimeFormatted);
        sb.append(", durationFormatted=");
        sb.append(this.durationFormatted);
        sb.append(", removeButtonShowed=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
