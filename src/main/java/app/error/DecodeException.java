package app.error;

/**
 * Thrown when a token part cannot be decoded from URL-safe Base64 text, or the token has too few
 * parts. The message says which.
 */
public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
