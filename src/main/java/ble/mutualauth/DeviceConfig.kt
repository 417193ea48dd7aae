package ble.mutualauth

/**
 * The phone-side configuration a watch connection is opened with (app.sync.PhoneDeviceDetector
 * is the one the app gives): the connection keeps it in its frame while it pairs and
 * authenticates.
 */
interface DeviceConfig
