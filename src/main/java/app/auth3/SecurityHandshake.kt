/*
 * Sends the watch's Base64 public key to the backend through the registration manager and splits
 * the returned text into two certificate strings at the first certificateHeader.
 */
package app.auth3

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class SecurityHandshake(private val exchanger : WatchRegistrationManager) {

    suspend fun handshake(base64WatchPublicKey : String) : Pair<String, String>{


        try {

            TogLogger.logDebug(TogPrivacy.N,"Security start send publickey to be")

            val resultFromBackend = exchanger.sendCertificate(base64WatchPublicKey).getOrThrow()

            TogLogger.logDebug(TogPrivacy.N,"Security result from backend $resultFromBackend")

            val cert1 = resultFromBackend.subSequence(0, resultFromBackend.indexOf(exchanger.certificateHeader))
            // With the header "x", the response "AxB" gives "A" and "B". If the header is absent,
            // indexOf returns -1, subSequence throws, and the catch logs the error and rethrows
            // it.
            val cert2 = resultFromBackend.subSequence(resultFromBackend.indexOf(exchanger.certificateHeader) + 1, resultFromBackend.length)

            return Pair(cert1.toString(), cert2.toString())

        }catch (e : Exception){


            TogLogger.logError(TogPrivacy.N,"Security error back end ${e.message}", e )
            throw e

        }
    }



}
