/*
 * Emits the serial number into the settings' command flow when invoked.
 */
package app.device3

class ConnectionEmitter(
    private val storage: DeviceSettings,
    private val serialNumber: String
) {
    suspend operator fun invoke() = storage.commandFlow.emit(serialNumber)
}
