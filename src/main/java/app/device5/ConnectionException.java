/*
 * Checked exception with a fixed message for a failed connection.
 */
package app.device5;

public final class ConnectionException extends Exception {

    public ConnectionException() {
        super("Something wrong with connection process.", null);
    }
}
