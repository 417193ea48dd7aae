/*
 * Throwable for an invalid state, constructed from a message and a detail string.
 */
package app.error;

import dl.b_2;

public final class InvalidStateException extends Throwable {

    public InvalidStateException(String message, String detail) {
        b_2.m(message, "message");
    }
}
