/*
 * Throwable with no message or fields, used for a storage failure.
 */
package app.error;

public final class StorageException extends Throwable {
}
