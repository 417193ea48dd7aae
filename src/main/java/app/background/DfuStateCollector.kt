/*
 * Reacts to DFU state emissions by waiting until the device's firmware DFU state reaches READY,
 * then pushing fonts and then AGPS data through the foreground service.
 */
package app.background

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import com.fenbetia.chronosnba.services.AlleTroForegroundService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class DfuStateCollector(
    private val device: DeviceSession,
    private val service: AlleTroForegroundService
) : FlowCollector<DfuStateApp> {

    /**
     * The incoming value is never inspected, so every emission, READY or not, starts another full
     * wait.
     */
    override suspend fun emit(value: DfuStateApp) {
        observeDfu()
    }

    suspend fun observeDfu() {
        TogLogger.logDebug(
            privacy = TogPrivacy.N,
            message = """AlleTroForegroundService - observeDfu ${device.serialNumber}""",
        )

        // Wait for the DFU state before pushing fonts and AGPS data
        device.checkFirmwareInfo().dfuState().first { it == DfuStateApp.READY }
        // Runs only once first() returns; if the flow ends without READY, first() throws
        // NoSuchElementException and neither update happens.
        service.updateFonts(device)
        service.updateAGPS(device)
    }
}
