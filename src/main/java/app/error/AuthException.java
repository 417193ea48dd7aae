/*
 * Throwable with no message or fields, used for an authentication failure.
 */
package app.error;

public final class AuthException extends Throwable {
}
