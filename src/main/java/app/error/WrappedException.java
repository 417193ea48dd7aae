/*
 * Checked exception that stores its message and cause in its own fields, and getMessage and
 * getCause return those fields exactly as passed in. A null cause therefore makes getCause return
 * null.
 */
package app.error;

public final class WrappedException extends Exception {

    public final String message;
    public final Throwable cause;

    public WrappedException(String message, Throwable cause) {
        // The same values also reach the Exception superclass, so its constructor sees them as
        // well.
        super(message, cause);
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
