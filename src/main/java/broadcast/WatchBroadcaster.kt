package broadcast

import app.device.DeviceSession
import requests.WatchRequest

/**
 * Sends a value to one watch and gives the watch's result: the broadcast function ChangeManager
 * is given (applyValue, receiveValue, notifyWatches).
 */
typealias WatchBroadcaster = suspend (DeviceSession, WatchRequest) -> Result<*>

/** Sends [request] to [device]. */
suspend fun WatchBroadcaster.forwardToWatch(device: DeviceSession, request: WatchRequest): Result<*> =
    invoke(device, request)
