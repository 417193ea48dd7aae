/*
 * Event carrying one integer duration for a WatchDurationIdentifier. Two logs are equal when the
 * identifiers are the same object and the durations match. toString labels the identifier as "id",
 * after the constructor parameter.
 */
package app.watch;

import com.fenbetia.chronosnba.domain.model.WatchDurationIdentifier;

public final class WatchDurationLog extends WatchEvent {
    public final WatchDurationIdentifier identifier;
    public final int value;

    public WatchDurationLog(WatchDurationIdentifier id, int value) {
        super();
        // The id is passed to dl.b_2.m before it is stored.
        dl.b_2.m(id, "id");
        this.identifier = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchDurationLog)) {
            return false;
        }
        WatchDurationLog watchDurationLog = (WatchDurationLog) other;
        if (this.identifier != watchDurationLog.identifier) {
            return false;
        }
        return this.value == watchDurationLog.value;
    }

    @Override
    public final int hashCode() {
        // The identifier hash is multiplied by 31 and the duration added; an identifier hash of 1
        // and a value of 60 give 1*31+60 = 91.
        int iHashCode = this.value + (this.identifier.hashCode() * 31);
        return iHashCode;
    }

    @Override
    public final String toString() {
        return "WatchDurationLog(id=" + this.identifier + ", value=" + this.value + ")";
    }
}
