/*
 * Pairs a CounterIdentifier with an int value. Both go to the HttpErrorListener superclass and are
 * also kept in final fields used for equality, hashing and text.
 */
package app.eventlogs;

import com.fenbetia.tissotble.models.eventlogs.CounterIdentifier;

import crypto.chacha.HttpErrorListener;

public final class CounterLog extends HttpErrorListener {
    public final CounterIdentifier identifier;
    public final int value;

    public CounterLog(CounterIdentifier id, int value) {
        super(id, value);
        this.identifier = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CounterLog)) {
            return false;
        }
        CounterLog counterLog = (CounterLog) other;
        // Identifier equality is by reference, so logs match only when they share the identifier
        // object and hold the same value.
        return this.identifier == counterLog.identifier && this.value == counterLog.value;
    }

    @Override
    public final int hashCode() {
        // The value adds directly to the identifier hash times 31; for example, identifier hash 10
        // and value 4 give 314. This needs a non-null identifier.
        return Integer.hashCode(this.value) + (this.identifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CounterLog(id=" + this.identifier + ", value=" + this.value + ")";
    }
}
