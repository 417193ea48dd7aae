/*
 * Checked exception with a fixed message for a watch owned by another user.
 */
package app.device5;

public final class WatchOwnershipException extends Exception {

    public WatchOwnershipException() {
        super("Watch doesn't belong to this user.", null);
    }
}
