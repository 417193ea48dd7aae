/*
 * Checked exception that carries a message together with the exception that caused it.
 */
package app.bluetooth;

public final class WrappedCauseException extends Exception {
    public WrappedCauseException(String message, Exception cause) {
        super(message, cause);
    }
}
