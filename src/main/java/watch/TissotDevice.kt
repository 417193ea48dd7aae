package watch

/** A connected watch as the steps repository sees it: the app's DeviceSession. */
typealias TissotDevice = app.device.DeviceSession
