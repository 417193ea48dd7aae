/*
 * FirmwareState variant carrying a non-null cause string, with equality and hash based on cause
 * alone. DfuStateReducer turns it into an ErrorState wrapping a RemoteErrorState with the same
 * cause.
 */
package app.sync7;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareError extends FirmwareState {
    public final String cause;

    public FirmwareError(String cause) {
        super();
        // A null cause fails here at construction rather than later in hashCode.
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirmwareError)) {
            return false;
        }
        FirmwareError other = (FirmwareError) o;
        if (!Intrinsics.areEqual(this.cause, other.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendToString(new StringBuilder("Error(cause="), this.cause, ")");
    }
}
