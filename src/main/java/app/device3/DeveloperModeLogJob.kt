/*
 * Emits the serial number into the settings' event flow when invoked.
 */
package app.device3

class DeveloperModeLogJob(private val storage: DeviceSettings, private val serialNumber: String) {
    suspend operator fun invoke() = storage.eventFlow.emit(serialNumber)
}
