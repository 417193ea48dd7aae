/*
 * Passes the device session to the foreground service's language-selection observer, suspending
 * until that call returns.
 */
package app.background

import app.device.DeviceSession
import com.fenbetia.chronosnba.services.AlleTroForegroundService

class AlleTroStartJob(
    private val service: AlleTroForegroundService,
    private val viewModel: DeviceSession,
) {
    suspend fun run() {
        service.observeLanguageSelection(viewModel)
    }
}
