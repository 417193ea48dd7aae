/*
 * Enables a notification or indication on a cached characteristic and suspends until that write
 * completes, then returns the response value. The characteristic's property flags decide which
 * request is built. A Nordic RequestFailedException is rethrown as HttpRequestException with a
 * described status.
 */
package app.ble

import android.bluetooth.BluetoothGattCharacteristic
import no.nordicsemi.android.ble.exception.RequestFailedException as GattRequestException
import app.logging.TogLogger
import no.nordicsemi.android.ble.ktx.suspend as awaitWrite
import app.util.toDisplayString
import app.bluetooth.HttpRequestException
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import no.nordicsemi.android.ble.WriteRequest as y0_2
import java.util.UUID

private suspend fun WatchBleManager.enableNotificationAction(
    characteristicWriteUuid: UUID,
    bleManager: WatchBleManager,
    payloadToSend: ByteArray
): ByteArray {
    return try {
        // Looks the UUID up in the manager's characteristic map, so an unknown UUID fails before
        // any request is built.
        val characteristic = characteristics[characteristicWriteUuid] as BluetoothGattCharacteristic?
            ?: throw NullPointerException("characteristic not found : $characteristicWriteUuid")
        // A characteristic flagged both PROPERTY_INDICATE and PROPERTY_NOTIFY gets an indication
        // request, because that branch is tested first.
        val requestBack: y0_2 = when {
            (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0 ->  bleManager.sendIndicationRequest(
                characteristic,
                payloadToSend
            )
            (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0 ->  bleManager.sendNotificationRequest(
                characteristic,
                payloadToSend
            )
            else -> throw IllegalStateException("characteristic not indictable or notifiable : $characteristicWriteUuid")
        }
        requestBack.split(emptyPayload)
        // Suspends until the request finishes; a failed GATT request throws
        // RequestFailedException, which the catch below handles.
        val resultNotifyResponse = requestBack.awaitWrite().value
        TogLogger.logDebug(
            TogPrivacy.N,
            "sendNotificationOrIndication :"
        )
        TogLogger.logDebug(
            TogPrivacy.P,
            "isNotifiable -> ${(characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0}; send -> ${payloadToSend.toDisplayString()};"
        )
        // A null response value raises NullPointerException, which the catch does not convert.
        resultNotifyResponse ?: throw NullPointerException("result is null for $characteristicWriteUuid")
    } catch (e: GattRequestException) {
        // Only GATT request failures become HttpRequestException; the lookup and property errors
        // above pass through unchanged.
        throw HttpRequestException(describeError(e.status), e, 1)
    }
}
