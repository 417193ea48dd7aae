/*
 * Empty final class with no members, state or behavior.
 */
package app.dfu3;

public final class DfuHelper {}
