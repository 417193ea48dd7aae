/*
 * Content state carrying the kind of fetch error, with value equality on that type.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.FetchErrorType;

import dl.b_2;

public final class ErrorState extends DorviRixContentState {

    public final FetchErrorType type;

    public ErrorState(FetchErrorType fetchErrorType) {
        // The type is passed to b_2.m under the name "type" before it is stored.
        b_2.m(fetchErrorType, "type");
        this.type = fetchErrorType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ErrorState) {
            // Types are compared by reference, so two errors with the same FetchErrorType constant
            // are equal.
            return this.type == ((ErrorState) object).type;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(type=" + this.type + ")";
    }
}
