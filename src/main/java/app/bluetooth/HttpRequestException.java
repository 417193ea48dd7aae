/*
 * Checked exception whose constructors build the message from their arguments. Some add a prefix
 * or pass a cause.
 */
package app.bluetooth;

public class HttpRequestException extends Exception {
    public HttpRequestException() {
        super("Invalid request");
    }

    public HttpRequestException(String message) {
        super(message);
    }

    public HttpRequestException(String message, int errorCode) {
        // Only error code 4 adds the prefix. For example, ("x", 4) gives "Bad Content-Type format:
        // x", while ("x", 3) gives "x".
        super(errorCode == 4 ? "Bad Content-Type format: " + message : message);
    }

    public HttpRequestException(String message, Throwable httpResponse, int errorCode) {
        super(message, httpResponse);
    }

    public HttpRequestException(int code, String message, Throwable cause) {
        super(message, cause);
    }

    public HttpRequestException(String message, int errorCode, int extra) {
        // Delegates with code 6 when errorCode is 6 and code 2 otherwise, with no cause.
        this(errorCode != 6 ? 2 : 6, message, null);
    }
}
