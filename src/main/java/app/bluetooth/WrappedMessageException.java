/*
 * Checked exception that pairs a message with the causing exception.
 */
package app.bluetooth;

public final class WrappedMessageException extends Exception {
    public WrappedMessageException(String message, Exception cause) {
        super(message, cause);
    }
}
