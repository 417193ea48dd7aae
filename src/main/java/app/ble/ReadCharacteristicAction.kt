/*
 * Reads a cached characteristic by UUID, suspending until the read completes and returning its
 * bytes. A failed GATT request is logged at error level and rethrown as HttpRequestException.
 */
package app.ble

import android.bluetooth.BluetoothGattCharacteristic
import no.nordicsemi.android.ble.exception.RequestFailedException as GattRequestException
import app.logging.TogLogger
import no.nordicsemi.android.ble.ktx.suspend as awaitRead
import app.bluetooth.HttpRequestException
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.UUID

private suspend fun WatchBleManager.readCharacteristicAction(
    characteristicUuid: UUID
): ByteArray {
    return try {
        TogLogger.logDebug(
            TogPrivacy.N,
            "readCharacteristic started $characteristicUuid"
        )
        // a missing value is returned as an empty array
        l(characteristics[characteristicUuid] as BluetoothGattCharacteristic?).awaitRead().value ?: ByteArray(0)
    } catch (e: GattRequestException) {
        TogLogger.logError(
            TogPrivacy.N,
            "readCharacteristic $characteristicUuid failed: ${e.message}"
        )
        // The status is converted through parseErrorCode, whereas the notification path uses
        // describeError.
        throw HttpRequestException(parseErrorCode(e.status), e, 0)
    }
}
