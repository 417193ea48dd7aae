package com.fenbetia.tissotble.worker

import app.ble.WatchBleManager
import app.ble.device.BleMessenger
import app.ble.device.BleServerCommand
import app.util.toHex
import com.fenbetia.tissotble.bleservice.common.BleServerServiceType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import app.zip.PackedTimestamp
import protobufModel.MessageV10

class DateTimeWorker(
    private val bleManager: BleMessenger,
) : BleServerCommand(bleManager, BleServerServiceType.DATE_TIME) {
    /** Told of each date-time write: the watch's reply as a message, or the error. */
    @Volatile
    private var dateTimeCallback: ((MessageV10.MessageV1_0?, Exception?) -> Unit)? = null

    /** Sets the callback told of the outcome of each later [setDateTime]; replaces the previous one. */
    fun setDateTimeCallback(callback: (MessageV10.MessageV1_0?, Exception?) -> Unit) {
        dateTimeCallback = callback
    }

    @JvmName("setDateTime")
    suspend fun setDateTime(dateTime: PackedTimestamp): Result<Unit> = runCatching {
        val byteArray = dateTime.toByteArray()
        TogLogger.logDebug(
            TogPrivacy.N,
            "DateTime set by the phone ${(bleManager.bleManager as WatchBleManager).bluetoothDevice?.address ?: ""} $dateTime ${byteArray.toHex()}",
        )
        // The failure is logged and then rethrown, so runCatching returns it and the "returned"
        // log below only runs after a successful write.
        val reply = signAndWrite(byteArray).onFailure {
            TogLogger.logError(TogPrivacy.N, "setDateTime failed on ${bleManager.getSerialOrDefault()}", it)
            dateTimeCallback?.invoke(null, it as? Exception ?: Exception(it))
        }.getOrThrow()
        // A reply that is not a message (an empty acknowledgement) is passed on as null.
        dateTimeCallback?.invoke(runCatching { MessageV10.MessageV1_0.parseFrom(reply) }.getOrNull(), null)
        TogLogger.logDebug(TogPrivacy.N, "DateTime set by the phone returned")
    }

    fun writeDateTime(lambda: (Any?) -> Unit) {
        // Any exception from the service lookup or from registering the callback is logged
        // and passed back to the caller.
        runCatching {
            val uuid = bleManager.getServerService(BleServerServiceType.DATE_TIME).getValUuid()
            with(bleManager) {
                (bleManager as WatchBleManager).setNotificationCallback(uuid, lambda)
            }
        }.onFailure {
            TogLogger.logError(TogPrivacy.N, "writeDateTime failed on ${bleManager.getSerialOrDefault()}", it)
        }.getOrThrow()
    }
}
