/*
 * Error-dialog state that carries which DialogErrorType to show. Equality, hashing and text form
 * depend on that type alone.
 */
package app.timezone2;

import com.fenbetia.chronosnba.presentation.feature.timezone.addTimezone.DialogErrorType;

import checks.Checks;

public final class ShowErrorDialog extends ErrorDialogState {

    public final DialogErrorType type;

    public ShowErrorDialog(DialogErrorType type) {
        super();
        Checks.checkNotNullParameter(type, "type");
        this.type = type;
    }

    /** The kind of error the dialog reports. */
    public final DialogErrorType getErrorType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorDialog)) {
            return false;
        }
        // Two instances are equal exactly when they hold the same type object. The check uses
        // reference identity, not equals.
        return this.type == ((ShowErrorDialog) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the short form "Show(type=…)" rather than the class name.
        return "Show(type=" + this.type + ")";
    }
}
