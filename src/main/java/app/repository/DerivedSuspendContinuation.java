/*
 * Declares a final subclass of Action that adds no members of its own.
 */
package app.repository;

public final class DerivedSuspendContinuation extends Action {}
