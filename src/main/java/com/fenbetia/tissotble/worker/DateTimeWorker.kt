package com.fenbetia.tissotble.worker

import adapters.NotificationCallbackAdapter
import app.ble.device.BleMessenger
import app.ble.device.BleServerCommand
import bytes.toHex
import com.fenbetia.tissotble.bleservice.common.BleServerServiceType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import notifications.NotificationListener
import app.zip.PackedTimestamp

class DateTimeWorker(
    private val bleManager: BleMessenger,
) : BleServerCommand(bleManager, BleServerServiceType.DATE_TIME) {
    suspend fun setDateTime(dateTime: PackedTimestamp): Result<Unit> = runCatching {
        val byteArray = dateTime.toByteArray()
        TogLogger.logDebug(
            TogPrivacy.N,
            "DateTime set by the phone ${bleManager.watchBleManager.connection.bleDevice?.address ?: ""} $dateTime ${byteArray.toHex()}",
        )
        // The failure is logged and then rethrown, so runCatching returns it and the "returned"
        // log below only runs after a successful write.
        signAndWrite(byteArray).onFailure {
            TogLogger.logError(TogPrivacy.N, "setDateTime failed on ${bleManager.macAddress}", it)
        }.getOrThrow()
        TogLogger.logDebug(TogPrivacy.N, "DateTime set by the phone returned")
    }

    fun writeDateTime(lambda: NotificationListener) {
        // Any exception from the service lookup or from registering the callback stays inside
        // runCatching and is not passed back to the caller.
        runCatching {
            val adapter = NotificationCallbackAdapter(lambda)
            val uuid = bleManager.getServerService(BleServerServiceType.DATE_TIME).uuid()
            with(bleManager) {
                watchBleManager.setNotificationCallback(uuid, adapter)
            }
        }
    }
}
