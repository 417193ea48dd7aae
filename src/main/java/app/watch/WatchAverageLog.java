/*
 * Event carrying one integer reading for a WatchAverageIdentifier. Two logs are equal when the
 * identifiers are the same object and the values match. toString labels the identifier as "id",
 * after the constructor parameter.
 */
package app.watch;

import com.fenbetia.chronosnba.domain.model.WatchAverageIdentifier;

public final class WatchAverageLog extends WatchEvent {
    public final WatchAverageIdentifier identifier;
    public final int value;

    public WatchAverageLog(WatchAverageIdentifier id, int value) {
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
        if (!(other instanceof WatchAverageLog)) {
            return false;
        }
        WatchAverageLog watchAverageLog = (WatchAverageLog) other;
        if (this.identifier != watchAverageLog.identifier) {
            return false;
        }
        return this.value == watchAverageLog.value;
    }

    @Override
    public final int hashCode() {
        // The identifier hash is multiplied by 31 and the value added; an identifier hash of 2 and
        // a value of 5 give 2*31+5 = 67.
        int iHashCode = this.value + (this.identifier.hashCode() * 31);
        return iHashCode;
    }

    @Override
    public final String toString() {
        return "WatchAverageLog(id=" + this.identifier + ", value=" + this.value + ")";
    }
}
