/*
 * Builds the watch's crypto data from a stream of tagged watch responses. watchDataCollector
 * returns a handler that merges each response into a shared holder and reports whether more
 * responses are needed. processMutualAuthMessage maps each tag onto one field, with two tag names
 * for each field. Error tags and unknown tags are logged and thrown, which ends collection.
 */
package ble.mutualauth

import app.keys.MutualAuthWatchResponse
import app.keys.WatchCryptoData
import app.logging.TogLogger
import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.jvm.internal.Ref
import steps.sync.toHex

/**
 * The holder lives outside the lambda, so each call starts from the previous result. Returning
 * true means keep collecting. False means all four nullable fields are set and at least one
 * shared-key cipher has arrived.
 */
internal fun MutualAuthHandler.watchDataCollector(
    collected: Ref.ObjectRef<WatchCryptoData>,
): suspend (MutualAuthWatchResponse) -> Boolean =
    { watchResponse ->
        val data = processMutualAuthMessage(watchResponse, collected.element)
        collected.element = data
        // Keep collecting until every part of the watch data has been received
        !(
            data.message != null &&
                data.signature != null &&
                data.watchCertificate != null &&
                data.watchCipherText != null &&
                data.sharedKeysCipher.isNotEmpty()
        )
    }

private fun MutualAuthHandler.processMutualAuthMessage(
    watchResponse: MutualAuthWatchResponse,
    collectWatchData: WatchCryptoData,
): WatchCryptoData {
    val (tag, payload) = watchResponse
    // The single-value fields are replaced through copies, so a later payload overwrites an
    // earlier one. sharedKeysCipher is a list added to in place, so repeated shared-key tags
    // accumulate.
    var data = collectWatchData
    when (tag) {
        SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_RESPONSE,
        SecurityOpCodeCtrlAndVal.APP_PUBLIC_KEY -> data = data.copy(message = payload)
        SecurityOpCodeCtrlAndVal.SIGNATURE_RESPONSE_MESSAGE,
        SecurityOpCodeCtrlAndVal.APP_LTPK_SIGNATURE -> data = data.copy(signature = payload)
        SecurityOpCodeCtrlAndVal.WATCH_CERT,
        SecurityOpCodeCtrlAndVal.APP_AUTH_FOR_NEW_WATCH -> data = data.copy(watchCertificate = payload)
        SecurityOpCodeCtrlAndVal.SDK_AUTH_KEY_CIPHER,
        SecurityOpCodeCtrlAndVal.ENCRYPT_AES_KEY -> data = data.copy(watchCipherText = payload)
        SecurityOpCodeCtrlAndVal.SHARED_KEY_CIPHER,
        SecurityOpCodeCtrlAndVal.ENCRYPT_SHARED_KEYS -> data.sharedKeysCipher.add(payload!!)
        SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_ERROR,
        SecurityOpCodeCtrlAndVal.APP_ERROR -> {
            val errorMsg =
                "Mutual auth error received from watch : tag : ${
                    tag.opCode.toInt()
                } payload : ${payload.toHex()}"

            TogLogger.logError(TogPrivacy.N, errorMsg)
            throw Exception(errorMsg)
        }

        else -> {
            val errorMsg =
                "Unknown tag received from watch : tag : ${
                    tag.opCode.toInt()
                } payload : ${payload.toHex()}"

            TogLogger.logError(TogPrivacy.N, errorMsg)
            throw Exception(errorMsg)
        }
    }
    return data
}
