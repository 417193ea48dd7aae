/*
 * Declares no members, so instances carry no state and compare by identity.
 */
package app.viewmodel.coroutines;

public final class EmptyHolder {
}
