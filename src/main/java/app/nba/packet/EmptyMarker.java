/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.nba.packet;

public final class EmptyMarker {
}
