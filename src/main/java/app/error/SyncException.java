/*
 * Checked exception with no message or fields, used for a sync failure.
 */
package app.error;

public final class SyncException extends Exception {
}
