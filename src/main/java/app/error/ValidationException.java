package app.error;

import dl.b_2;

/**
 * Throwable for failed validation, built from a message and keeping the detail string in a field.
 */
public final class ValidationException extends Throwable {

    public final String detail;

    public ValidationException(String message, String detail) {
        b_2.m(message, "message");
        this.detail = detail;
    }
}
