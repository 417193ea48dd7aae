/*
 * Event carrying one integer count for a WatchCounterIdentifier. Two logs are equal when the
 * identifiers are the same object and the counts match. toString labels the identifier as "id",
 * after the constructor parameter.
 */
package app.watch;

import com.fenbetia.chronosnba.domain.model.WatchCounterIdentifier;

public final class WatchCounterLog extends WatchEvent {
    public final WatchCounterIdentifier identifier;
    public final int value;

    public WatchCounterLog(WatchCounterIdentifier id, int value) {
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
        if (!(other instanceof WatchCounterLog)) {
            return false;
        }
        WatchCounterLog watchCounterLog = (WatchCounterLog) other;
        if (this.identifier != watchCounterLog.identifier) {
            return false;
        }
        return this.value == watchCounterLog.value;
    }

    @Override
    public final int hashCode() {
        // The identifier hash is multiplied by 31 and the count added; an identifier hash of 3 and
        // a count of 10 give 3*31+10 = 103.
        int iHashCode = this.value + (this.identifier.hashCode() * 31);
        return iHashCode;
    }

    @Override
    public final String toString() {
        return "WatchCounterLog(id=" + this.identifier + ", value=" + this.value + ")";
    }
}
