/*
 * Checked exception with a fixed message for a failed creation step.
 */
package app.device5;

public final class CreationException extends Exception {

    public CreationException() {
        super("Something wrong with creation process.", null);
    }
}
