/*
 * Throwable with no message or fields, used for a timeout.
 */
package app.error;

public final class TimeoutException extends Throwable {
}
