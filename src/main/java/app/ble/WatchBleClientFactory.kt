/*
 * Exposes the WatchBleManager constructor as a function value for creating managers.
 */
package app.ble

internal val WatchBleClientFactory = ::WatchBleManager
