package app.ble

import android.bluetooth.BluetoothDevice
import splitter.CustomSplitterData
import java.util.UUID

/**
 * What a watch's messenger (app.ble.device.BleMessenger) and the device manager
 * (app.bluetooth.BleDeviceManager) ask of the connection to one watch; WatchBleManager does it over
 * the Nordic BLE library. Names that the library's BleManager already uses for its own requests
 * (connect, removeBond) are named connectDevice and removeDeviceBond here.
 */
interface BleManagerApi {
    /** Connects to [device] and waits until the link is ready; a failure says why. */
    suspend fun connectDevice(device: BluetoothDevice): Result<Unit>

    /** Cancels a connection attempt still under way; nothing happens without one. */
    fun cancelConnectToDevice()

    /** Removes the bond with the connected watch (the request is only queued). */
    fun removeDeviceBond(): Result<Unit>

    /** Asks the phone's stack to forget the watch's cached services and discover them again. */
    suspend fun refreshServices(): Result<Unit>

    /** Waits until the link is ready for requests (connected, services discovered, initialized). */
    suspend fun waitForStackReady(): Result<Unit>

    /** Reads the characteristic [uuid]; fails after [timeout] ms. */
    suspend fun read(uuid: UUID, timeout: Long): Result<ByteArray>

    /**
     * Writes [value] to the characteristic [characteristicUuid] with [writeType] (the
     * characteristic's own type when null), cut into packets by [splitter] when given.
     */
    suspend fun writeCharacteristicWithType(
        characteristicUuid: UUID,
        writeType: Int?,
        value: ByteArray,
        splitter: CustomSplitterData?,
    ): Result<ByteArray>

    /** Writes [value] to the characteristic [uuid], cut into packets by [splitter] when given. */
    suspend fun writeCharacteristic(uuid: UUID, value: ByteArray, splitter: CustomSplitterData? = null): Result<ByteArray>
}
