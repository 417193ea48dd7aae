package app.ble

import androidx.compose.material.f3_2
import no.nordicsemi.android.ble.exception.RequestFailedException as GattRequestException
import app.logging.TogLogger
import app.progress.WritingProgress
import app.bluetooth.HttpRequestException
import com.fenbetia.tissotble.bleservice.common.WatchError
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.delay
import java.io.InvalidObjectException
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds

/**
 * write the characteristic to the uuid in argument.
 * if the writing fails, it is retried as many times as the WatchError of the failure allows
 */
suspend fun WatchBleManager.writeCharacteristicRetry(
    characteristicUuid : UUID,
    writeType: Int?,
    payload: ByteArray,
    writingProgress: WritingProgress?
): ByteArray {
    // errorParams.a is the number of retries allowed and errorParams.b is the last status seen;
    // both change as failures come in.
    val errorParams = f3_2()
    // i=0 is the first call, then
    // i = 1 to n is each retry (the number of retries needs to be <= errorParams.a)
    var i = 0
    while (true) {
        // Checked before each attempt, so the count can never run past the current allowance.
        if (i > errorParams.a) throw InvalidObjectException("Invalid Error when write to $characteristicUuid")
        try {
            // A null result is not a GattRequestException, so it propagates at once without a
            // retry.
            return writeCharacteristic(
                characteristicUuid,
                writeType,
                payload,
                writingProgress
            ) ?: throw NullPointerException("result is null for $characteristicUuid")
        } catch (e: GattRequestException) {
            TogLogger.logError(
                TogPrivacy.N,
                "Error write Characteristic to $characteristicUuid",
                e
            )
            // a new error code updates the allowed retries and restarts the count
            if (e.status != errorParams.b) {
                // A status with no matching WatchError keeps the previous allowance.
                WatchError.values().firstOrNull { it.errorCode == e.status }?.nbRetryAllowed?.let { errorParams.a = it.toInt() }
                errorParams.b = e.status
                i = 0
            }
            // With a = 2 and the same status each time, i = 0 and 1 retry and i = 2 throws, so
            // there are three attempts in all.
            if (i < errorParams.a) {
                TogLogger.logWarn(TogPrivacy.N, "Retry number $i / ${errorParams.a} characteristicUuid=$characteristicUuid for error=${e.message}")
                delay(
                    200.milliseconds
                )
            } else {
                throw HttpRequestException(describeError(e.status), e, 1)
            }
        }
        i++
    }

}
