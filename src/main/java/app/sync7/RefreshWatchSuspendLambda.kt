/*
 * Exposes one device session's factory-reset request as a suspend call.
 */
package app.sync7

import app.device.DeviceSession

class RefreshWatchSuspendLambda internal constructor(private val watch: DeviceSession) {

    suspend fun refresh() {
        watch.requestFactoryReset()
    }

}
