/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package app.ble.services;

public final class BleServiceStub {
}
