/*
 * Declares a single method, getId, that returns a byte identifier.
 */
package app.eventlogs;

public interface HasId {
    byte getId();
}
