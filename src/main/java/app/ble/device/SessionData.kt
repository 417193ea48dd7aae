package app.ble.device

/**
 * A watch connection as the services and view models hold it. The one implementation is
 * [WatchDevice]; holders cast to it for the device's workers and state flows.
 */
interface SessionData
