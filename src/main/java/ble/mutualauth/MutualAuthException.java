/*
 * Checked exception with no added members and only the implicit no-argument constructor.
 */
package ble.mutualauth;

public final class MutualAuthException extends Exception {
}
