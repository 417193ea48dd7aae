/*
 * Runs the phone side of a mutual-authentication pairing with a watch. First it makes sure usable
 * certificates are stored, and resets and regenerates them through the security request when they
 * are missing, expired or flagged. It then creates a fresh P-256 ECDH key pair and builds an init
 * message from the public point. It signs that message with the stored device signing key, checks
 * the signature against the app certificate's public key, and converts it to raw r||s form. A
 * child coroutine is launched to compute the follow-up data, and the init message, signature, app
 * certificate and backend certificate are sent in that order; any failed send throws and stops the
 * rest.
 */
package ble.mutualauth

import app.keys.PhoneCryptoData
import app.bluetooth.HttpRequestException
import app.logging.TogLogger
import app.security.CertificateManager
import app.security.KeyStoreHelper
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import identity.DeviceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey
import app.bytes.ByteUtils
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec

internal class PairingHandshakeCoroutine(
    private val service: MutualAuthHandler,
    private val watchId: String
) {

    /**
     * Suspends until every send has finished and the launched computation job has completed, so
     * callers see either full success or an exception.
     */
    suspend fun run(scope: CoroutineScope) {
        val certificatesValid = if (KeyStoreHelper.getKeyStore().containsAlias(CertificateManager.certificateAlias)) {
            if (!"prod".equals("integration", ignoreCase = true)) {
                try {
                    val appCertificate = CertificateManager.appCertificate as X509Certificate
                    val backendCertificate = CertificateManager.backendCertificate as X509Certificate
                    // Takes the third entry of the stored chain; a chain shorter than three, a
                    // failed cast or an expired certificate all land in the catch, which yields
                    // false and forces a reset below.
                    val masterCertificate =
                        KeyStoreHelper.getCertificateChain(CertificateManager.certificateAlias)[2] as X509Certificate

                    // just to be sure that all certificates saved are not expired
                    appCertificate.checkValidity()
                    backendCertificate.checkValidity()
                    masterCertificate.checkValidity()

                    true
                } catch (e: Exception) {
                    // Any failure here counts as invalid rather than propagating, so bad stored
                    // certificates lead to regeneration instead of aborting pairing.
                    false
                }
            } else {
                true
            }
        } else {
            TogLogger.logDebug(
                TogPrivacy.N,
                "SecurityWorker certificate is not present"
            )
            false
        }

        // retrieve the flag which pemit us to reset the local certificate
        val resetFlag = if (certificatesValid) {
            // The server-side reset flag is consulted only when local certificates passed
            // validation; a missing or invalid certificate always forces a reset.
            service.securityRequest.shouldResetCertificate()
        } else {
            true
        }

        if (resetFlag) {
            CertificateManager.deleteCertificate()
            TogLogger.logDebug(
                TogPrivacy.N,
                "CERTIFICATE RESET"
            )
            service.securityRequest.generateFakeCertificate()
        }

        // Encoded after any reset so the bytes sent later match the regenerated certificates, not
        // the deleted ones.
        val appCertificateEncoded = CertificateManager.appCertificate.encoded
        val backendCertificateEncoded = CertificateManager.backendCertificate.encoded

        val ecSpec = ECGenParameterSpec("secp256r1")
        val g = KeyPairGenerator.getInstance("ECDH")
        g.initialize(ecSpec)

        // A new key pair is generated on every run; it is handed to the computation job through
        // PhoneCryptoData.
        val keyPair = g.generateKeyPair()

        val pubECKey = keyPair.public as BCECPublicKey

        // Uncompressed point encoding for secp256r1 is 65 bytes (0x04 prefix, 32-byte X, 32-byte
        // Y), so the init message built below is 66 bytes.
        val pubKey = pubECKey.q.getEncoded(false)

        val lengthByte = 0x01.toByte()
        val initMessage = byteArrayOf(lengthByte) + pubKey

        val signingKeyAlias = DeviceKeys.SIGNING_KEY.toString()
        val signerCertificate = if (KeyStoreHelper.getKeyStore().containsAlias(signingKeyAlias)) {
            KeyStoreHelper.getKeyStore().getKey(signingKeyAlias, null) as PrivateKey
        } else {
            null
        }

        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(signerCertificate)
        signature.update(initMessage)

        // The JCA ECDSA signer returns a DER SEQUENCE of two INTEGERs whose length varies,
        // typically 70 to 72 bytes.
        val signatureBytes = signature.sign()

        // Converts the DER (ASN.1) encoded ECDSA signature into the raw 64 bytes r || s form
        var rawEs32457Signature = byteArrayOf()
        try {
            if (signatureBytes.size < 6 || signatureBytes.size < signatureBytes[1] + 2) {
                throw SignatureFormatException("Input array has unexpected length: ${signatureBytes.size}")
            }
            if (signatureBytes[0].toInt() != 0x30) {
                throw SignatureFormatException("Input array has unexpected format: missing SEQUENCE tag")
            }
            if (signatureBytes[2].toInt() != 0x02) {
                throw SignatureFormatException("Input array has unexpected format: missing first INTEGER tag")
            }
            // Example: for 30 45 02 21 00 <32 bytes r> 02 20 <32 bytes s>, byte 3 is 0x21 (33), so
            // offset is 37 and r spans indices 4 to 36, including the sign-padding zero.
            var offset = signatureBytes[3] + 4
            if (offset > signatureBytes.size - 2) {
                throw SignatureFormatException("Input array has unexpected format: first INTEGER tag unexpected length")
            }
            var r = signatureBytes.copyOfRange(4, offset)
            // Leading zero bytes are DER sign padding; stripping them leaves r's minimal magnitude
            // so it can be left-padded to exactly 32 bytes.
            while (r[0].toInt() == 0) {
                r = r.copyOfRange(1, r.size)
            }
            if (r.size > 32) {
                throw SignatureFormatException("Input array has unexpected format: first INTEGER too long")
            }
            if (offset + 2 > signatureBytes.size) {
                throw SignatureFormatException("Input array has unexpected format: second INTEGER missing")
            }
            if (signatureBytes[offset].toInt() != 0x02) {
                throw SignatureFormatException("Input array has unexpected format: missing second INTEGER tag")
            }
            // Continuing the example: the tag 0x02 sits at 37, offset becomes 38 where the length
            // 0x20 is read, sStart is 39 and sEnd is 71, which must equal the whole array length
            // (2 + 0x45).
            offset++
            val sStart = offset + 1
            val sEnd = signatureBytes[offset] + sStart
            if (sEnd != signatureBytes.size) {
                throw SignatureFormatException("Input array has unexpected format: second INTEGER tag unexpected length")
            }
            var s = signatureBytes.copyOfRange(sStart, sEnd)
            while (s[0].toInt() == 0) {
                s = s.copyOfRange(1, s.size)
            }
            if (s.size > 32) {
                throw SignatureFormatException("Input array has unexpected format: second INTEGER too long")
            }
            // Each component is left-padded with zeros to 32 bytes, giving a fixed 64-byte
            // concatenation r || s whatever the DER length was.
            rawEs32457Signature = ByteArray(32 - r.size) + r
            rawEs32457Signature = rawEs32457Signature + ByteArray(32 - s.size)
            rawEs32457Signature = rawEs32457Signature + s
            if (rawEs32457Signature.size != 64) {
                throw SignatureFormatException("The encoding failed")
            }
        } catch (e: SignatureFormatException) {
            TogLogger.logError(
                TogPrivacy.N,
                "Could not convert signature into the format expected by the watch: $e",
                throwable = e
            )
        }

        val appPublicKey = CertificateManager.appCertificate.publicKey
        // Verifies the original DER signature, not the raw form, using the app certificate's key;
        // this confirms that the stored signing key pairs with the certificate that will be sent.
        val verificationResult = CertificateManager.verifySignature(
            appPublicKey,
            signatureBytes,
            initMessage
        )

        TogLogger.logInfo(
            TogPrivacy.N,
            "Check certificate is " + verificationResult
        )

        if (!verificationResult) {
            // Thrown before any send or job launch, so a mismatched key and certificate never
            // reach the watch.
            throw Exception("Init message and signature check invalid")
        }

        val mutualAuthKeys = PhoneCryptoData(
            phoneKeyPair = keyPair,
            message = initMessage,
            signature = rawEs32457Signature
        )

        // Launched before the sends so the computation runs alongside them; it is joined only at
        // the end of this method.
        val computationJob = scope.launch {
            ComputeMutualAuthDataCoroutine(
                service,
                watchId = watchId,
                phoneCryptoData = mutualAuthKeys
            ).run(this)
        }

        TogLogger.logInfo(
            TogPrivacy.N,
            "ONBTU_MUTUAL_AUTH_APP_SEND_MESSAGE"
        )

        TogLogger.logInfo(
            TogPrivacy.S,
            "Send initial message ${ByteUtils.toHexString(initMessage)}"
        )

        // Each send returns a Result; throwing inside onFailure propagates out of run, so later
        // sends are skipped and the final join is not reached.
        service.sendMutualAuthInit(initMessage)
            .onFailure { error ->
                service.firebaseLogger.logPairingError(watchId)
                TogLogger.logError(
                    TogPrivacy.N,
                    "ONBTU_MUTUAL_AUTH_APP_SEND_MESSAGE Failure: ${error.message}"
                )
                throw HttpRequestException(
                    2, "Send initial message failed: ${error.message}", error
                )
            }
            .onSuccess {
                TogLogger.logInfo(
                    TogPrivacy.N,
                    "ONBTU_MUTUAL_AUTH_APP_SEND_MESSAGE Success"
                )
                TogLogger.logDebug(
                    TogPrivacy.S,
                    "Send initial message succeed ${ByteUtils.toHexString(it)}"
                )
            }

        TogLogger.logInfo(
            TogPrivacy.S,
            "Send initial signature ${ByteUtils.toHexString(rawEs32457Signature)}"
        )

        // The signature is sent in its 64-byte raw form, while the message went out as the 66-byte
        // init message.
        service.sendSignatureInit(rawEs32457Signature)
            .onFailure { error ->

                TogLogger.logError(
                    TogPrivacy.N,
                    "Send initial signature failed"
                )

                TogLogger.logError(
                    TogPrivacy.S,
                    "Send initial signature failed ${error.message}"
                )
                throw HttpRequestException(
                    2, "Send initial signature failed: ${error.message}", error
                )
            }
            .onSuccess {
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Send initial signature succeed:"
                )

                TogLogger.logDebug(
                    TogPrivacy.S,
                    " --> ${ByteUtils.toHexString(it)}"
                )
            }

        TogLogger.logInfo(
            TogPrivacy.S,
            "Send App Certificate ${CertificateManager.appCertificate}"
        )

        // Sends the bytes captured right after the reset step rather than re-reading the
        // certificate here.
        service.sendAppCertificate(appCertificateEncoded)
            .onFailure { error ->
                TogLogger.logError(
                    TogPrivacy.N,
                    "Send app certificate failed"
                )
                throw HttpRequestException(
                    2, "Send app certificate failed: ${error.message}", error
                )
            }
            .onSuccess {
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Send app certificate succeed"
                )

                TogLogger.logDebug(
                    TogPrivacy.S,
                    " --> ${ByteUtils.toHexString(it)}"
                )
            }

        TogLogger.logInfo(
            TogPrivacy.S,
            "Send Back-End Certificate ${CertificateManager.backendCertificate}"
        )

        // A backend certificate failure records a watch event with a specific error type before
        // throwing, unlike the other sends.
        service.sendBackendCertificate(backendCertificateEncoded)
            .onFailure { error ->
                service.firebaseLogger.logWatchEventBySerial(
                    "watch_pairing_error",
                    watchId,
                    mapOf("error_type" to "backend_certificate")
                )
                TogLogger.logError(
                    TogPrivacy.N,
                    "Send back end certificate failed"
                )
                throw HttpRequestException(
                    2, "Send back end certificate failed: ${error.message}", error
                )
            }
            .onSuccess {
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Send back end certificate succeed"
                )

                TogLogger.logDebug(
                    TogPrivacy.S,
                    " --> ${ByteUtils.toHexString(it)}"
                )
            }

        // Waits for the computation started above, so run does not return until that work has
        // finished as well.
        computationJob.join()
    }
}
