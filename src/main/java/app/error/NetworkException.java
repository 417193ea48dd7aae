/*
 * Throwable with no message or fields, used for a network failure.
 */
package app.error;

public final class NetworkException extends Throwable {
}
