/*
 * Sends one command to the watch through the client service chosen by type. If the payload starts
 * with that service's command prefix, it is trimmed first; the command's first byte is then stored
 * as the service's last command, logged and written to the service's characteristic. Any
 * exception, including a failed write rethrown by getOrThrow, returns as a failed Result.
 */
package app.ble.device

import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import splitter.CustomSplitterData

internal class CharacteristicTransfer(
    private val owner: BleManager,
    private val type: BleClientServiceType,
    private val payload: kotlin.ByteArray,
    private val options: CustomSplitterData?
) {
    public suspend fun run(): Result<kotlin.ByteArray?> = runCatching {
        val service: BleClientService = owner.getClientService(type)
        // Drop the leading header bytes when the payload starts with the service's command prefix
        val commandArray = if (payload[0] == service.commandPrefix()) {
            // Nine or more bytes lose the first eight; shorter ones lose (size-1)/2, so 5 bytes
            // start at index 2 and keep 3, and a single byte stays whole. An empty payload throws
            // at payload[0] and ends as a failure.
            val startIndex = if (payload.size >= 9) 8 else (payload.size - 1) / 2
            payload.copyOfRange(startIndex, payload.size)
        } else payload
        val writeOptions = service.describeCommand(commandArray)
        service.setLastCommand(commandArray[0])
        owner.logWrite(service.serviceName(), writeOptions)
        (owner.bleManager as WatchBleManager).writeCharacteristicWithType(
            characteristicType = service.characteristicUuid(),
            writeType = service.writeType(),
            payload = commandArray,
            splitter = options?.let {
                // A splitter is passed only when options is non-null, sized by its dataSize.
                CustomSplitter(it.dataSize, false)
            }
        ).getOrThrow()
    }
}
