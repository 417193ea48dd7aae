/*
 * Pairs a WatchRef destination with a mutable Status and gives the pair value semantics: equality
 * needs an equal destination and the identical Status constant, and the hash follows the same two
 * fields.
 */
package app.sync4;

import com.fenbetia.chronosnba.data.changemanager.models.Status;

import endpoint.WatchRef;

import dl.b_2;

public final class Broadcast2 {
    public final WatchRef destination;
    /**
     * Mutable but part of equals and hashCode, so changing it alters the hash of an object already
     * held in a hash-based collection.
     */
    public Status status;

    public Broadcast2(WatchRef destination, Status status) {
        b_2.m(destination, "destination");
        b_2.m(status, "status");
        this.destination = destination;
        this.status = status;
    }

    /**
     * New broadcasts to a WatchDestination start as PENDING.
     */
    public Broadcast2(WatchDestination watchDestination) {
        this(watchDestination, Status.PENDING);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Broadcast2)) {
            return false;
        }
        Broadcast2 other = (Broadcast2) obj;
        if (!b_2.e(this.destination, other.destination)) {
            return false;
        }
        return this.status == other.status;
    }

    @Override
    public final int hashCode() {
        // Example: destination hash 2 and status hash 5 give 2 × 31 + 5 = 67.
        return (this.destination.hashCode() * 31) + this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Broadcast(destination=" + this.destination + ", status=" + this.status + ")";
    }
}
