/*
 * Throwable for a parse failure, constructed from a message string.
 */
package app.error;

public final class ParseException extends Throwable {

    public ParseException(String message) {
    }
}
