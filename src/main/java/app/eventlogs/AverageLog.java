/*
 * Pairs an AverageIdentifier with an int value. Both go to the HttpErrorListener superclass and
 * are also kept in final fields that drive equality, hashing and text.
 */
package app.eventlogs;

import com.fenbetia.tissotble.models.eventlogs.AverageIdentifier;

import crypto.chacha.HttpErrorListener;

public final class AverageLog extends HttpErrorListener {
    public final AverageIdentifier identifier;
    public final int value;

    public AverageLog(AverageIdentifier id, int value) {
        super(id, value);
        this.identifier = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AverageLog)) {
            return false;
        }
        AverageLog averageLog = (AverageLog) other;
        // Identifiers are compared by reference, so two logs match only when they hold the same
        // identifier object and the same value.
        return this.identifier == averageLog.identifier && this.value == averageLog.value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(value) is the value itself; for example, identifier hash 3 and value 5
        // give 3*31+5 = 98. A null identifier throws here.
        return Integer.hashCode(this.value) + (this.identifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AverageLog(id=" + this.identifier + ", value=" + this.value + ")";
    }
}
