/*
 * WatchRef that targets one watch by its sn string, with equality and hashing on sn only;
 * Broadcast2's one-argument constructor accepts it and sets the status to PENDING.
 */
package app.sync4;

import endpoint.WatchRef;

import dl.b_2;

public final class WatchDestination extends WatchRef {
    public final String sn;

    public WatchDestination(String sn) {
        b_2.m(sn, "sn");
        this.sn = sn;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchDestination)) {
            return false;
        }
        return b_2.e(this.sn, ((WatchDestination) obj).sn);
    }

    public int hashCode() {
        return this.sn.hashCode();
    }

    public String toString() {
        return "Watch(sn=" + this.sn + ')';
    }
}
