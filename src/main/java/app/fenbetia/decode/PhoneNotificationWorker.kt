package app.fenbetia.decode

import android.content.Context
import app.ble.device.BleMessenger
import app.ble.device.BleServerCommand
import app.bytes.ByteUtils
import app.logging.TogLogger
import app.viewmodel.coroutines.PhoneNotificationData
import com.fenbetia.tissotble.bleservice.common.BleServerServiceType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Hands the phone's notifications to the watch through the phone's notification server service.
 * Each frame starts with its action: 1 a new notification, 2 a changed one (both built by
 * [PhoneNotificationData.buildPayload]), 3 a removal followed by the notification id.
 * The watch's requests on the service arrive through [getServerFlow].
 */
class PhoneNotificationWorker(
    context: Context,
    bleManager: BleMessenger,
) : BleServerCommand(bleManager, BleServerServiceType.NOTIFICATION) {

    /** Sends a notification the watch does not hold yet. */
    suspend fun insertNotification(notification: PhoneNotificationData): Result<Unit> =
        send("insert ${notification.uniqueId}", notification.buildPayload(true))

    /** Sends the new content of a notification the watch already holds. */
    suspend fun updateNotification(notification: PhoneNotificationData): Result<Unit> =
        send("update ${notification.uniqueId}", notification.buildPayload(false))

    /** Removes the notification [id] from the watch. */
    suspend fun deleteNotification(id: Int): Result<Unit> =
        send("delete $id", byteArrayOf(ACTION_DELETE) + ByteUtils.intToBytes(id))

    private suspend fun send(what: String, frame: ByteArray): Result<Unit> = runCatching {
        TogLogger.logDebug(TogPrivacy.N, "PhoneNotificationWorker $what (${frame.size} bytes)")
        signAndWrite(frame).getOrThrow()
        Unit
    }.onFailure {
        TogLogger.logError(TogPrivacy.N, "PhoneNotificationWorker $what failed", it)
    }

    companion object {
        /** First byte of a removal frame; 1 and 2 are set by PhoneNotificationData.buildPayload. */
        const val ACTION_DELETE: Byte = 0x03
    }
}
