/*
 * Pairs a DurationIdentifier with an int value. Both go to the HttpErrorListener superclass and
 * are also held in final fields that equality, hashing and text are built from.
 */
package app.eventlogs;

import com.fenbetia.tissotble.models.eventlogs.DurationIdentifier;

import crypto.chacha.HttpErrorListener;

public final class DurationLog extends HttpErrorListener {
    public final DurationIdentifier identifier;
    public final int value;

    public DurationLog(DurationIdentifier id, int value) {
        super(id, value);
        this.identifier = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationLog)) {
            return false;
        }
        DurationLog durationLog = (DurationLog) other;
        // Compares identifiers by reference, so an equal-looking but distinct identifier object
        // makes the logs unequal.
        return this.identifier == durationLog.identifier && this.value == durationLog.value;
    }

    @Override
    public final int hashCode() {
        // For example, identifier hash 2 and value 7 give 2*31+7 = 69. A null identifier throws on
        // the hashCode call.
        return Integer.hashCode(this.value) + (this.identifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DurationLog(id=" + this.identifier + ", value=" + this.value + ")";
    }
}
