/*
 * Throwable for invalid input, constructed from a message and a detail string.
 */
package app.error;

import dl.b_2;

public final class InvalidInputException extends Throwable {

    public InvalidInputException(String message, String detail) {
        b_2.m(message, "message");
    }
}
