package ble.mutualauth

/**
 * The app's side of a watch's pairing: what provides and registers the certificates the mutual
 * authentication exchanges (app.auth3.WatchRegistrationManager is the one the app gives).
 */
interface DeviceProfile
