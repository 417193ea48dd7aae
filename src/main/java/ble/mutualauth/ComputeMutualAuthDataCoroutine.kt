/*
 * Runs the computation step of the mutual-auth handshake. It gathers the watch's crypto data,
 * pairs it with the phone's data and passes both to performMutualAuth for the device. A failure at
 * either stage logs a pairing error for the device code and is rethrown, so the calling coroutine
 * fails instead of going on.
 */
package ble.mutualauth

import app.keys.PhoneCryptoData
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

internal suspend fun MutualAuthHandler.computeMutualAuthDataCoroutine(
    deviceCode: String,
    phoneData: PhoneCryptoData,
) {
    val watchData =
        collectWatchData().onFailure {
            firebaseLogger.logPairingError(deviceCode)

            val errorMessage = "ONBTU_MUTUAL_AUTH_WATCH_SEND_ANSWER Failure: ${it.message}"

            TogLogger.logError(TogPrivacy.N, "collectWatchData FAILURE", it)
            TogLogger.logInfo(TogPrivacy.N, errorMessage)
            // Because the error is rethrown inside onFailure, getOrThrow below is reached only
            // with a successful value.
            throw it
        }.onSuccess {
            TogLogger.logInfo(TogPrivacy.N, "ONBTU_MUTUAL_AUTH_WATCH_SEND_ANSWER Success")
            TogLogger.logInfo(TogPrivacy.S, "ONBTU_MUTUAL_AUTH_WATCH_SEND_ANSWER $it")
        }.getOrThrow()

    val encryptedData = MutualAuthData(phoneData = phoneData, watchData = watchData)
    performMutualAuth(deviceCode, encryptedData).onFailure { error ->
        firebaseLogger.logPairingError(deviceCode)

        TogLogger.logError(TogPrivacy.N, "computeMutualAuthData failure ${error.message}", error)

        // The error propagates the same way as in the collection step; on success the function
        // returns nothing.
        throw error
    }
}

/** The handshake's computation step, in the form PairingHandshakeCoroutine launches it. */
internal class ComputeMutualAuthDataCoroutine(
    private val service: MutualAuthHandler,
    private val watchId: String,
    private val phoneCryptoData: PhoneCryptoData,
) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = service.computeMutualAuthDataCoroutine(watchId, phoneCryptoData)
}
