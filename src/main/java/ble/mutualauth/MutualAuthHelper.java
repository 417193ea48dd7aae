/*
 * Final class with no members besides its implicit public constructor.
 */
package ble.mutualauth;

public final class MutualAuthHelper {
}
