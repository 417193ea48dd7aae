/*
 * Runs the phone side of mutual authentication with a watch over the BLE security service. It
 * frames and sends the phone's certificates and init messages, gathers the watch's notifications
 * into a WatchCryptoData, checks the watch certificate and signature, derives a temporary key by
 * ECDH and HKDF, unwraps the keys the watch sent, and returns an encrypted authentication tag.
 * Every outgoing value passes through buildFrame (opcode and length header) and then sendFramed
 * (two more length bytes) before writeCharacteristic. performMutualAuth fails if any
 * WatchCryptoData field it needs, filled by collectWatchData, is still null. Public methods wrap
 * their work in runCatching, so each thrown HttpRequestException comes back as a failed Result.
 */
package ble.mutualauth

import android.content.Context
import app.tracking.AnalyticsTracker
import app.auth3.WatchRegistrationManager
import errors.BleException
import app.ble.device.BleManager
import app.ble.device.BleMessageSender
import app.bluetooth.HttpRequestException
import app.crypto.ECDH
import app.crypto.base64ToX509Key
import app.crypto.to1xHexString
import app.flow.TransformedFlow
import app.keys.SharedKey
import app.keys.WatchCryptoData
import app.logging.TogLogger
import app.security.CertificateManager
import app.security.KeyStoreHelper
import app.util.bytes
import app.util.hexDump
import app.util.to0xHexString
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import shared.crypto.SharedKeyCipher
import app.data.KeyStorage
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters

/** Size of the watch's raw r || s signature at the end of SIGNATURE_RESPONSE_MESSAGE. */
private const val SIGNATURE_SIZE = 64

/**
 * Handles mutual authentication between the phone app and the watch using ECDH
 * key exchange and HKDF key derivation.
 */
class MutualAuthHandler(
    context: Context,
    bleManager: BleManager,
    internal val securityRequest: WatchRegistrationManager,
    internal val firebaseLogger: AnalyticsTracker
) : BleMessageSender(
    bleManager,
    context,
    BleClientServiceType.SECURITY
) {

    /**
     * The cipher is built lazily on first use, keyed by the device serial from bleManager, and the
     * same instance is reused by every getCryptoService call.
     */
    @get:JvmName("cryptoServiceInstance")
    private val cryptoService by lazy { SharedKeyCipher(KeyStorage(context, bleManager.getSerialOrDefault())) }

    /**
     * For example, a transfer major version of 1 gives false and 2 or higher gives true.
     */
    override fun isNewProtocol(): Boolean = bleManager.transferOptions.major >= 2

    fun getCryptoService(): SharedKeyCipher = cryptoService

    /**
     * Collects the watch crypto data from the characteristic notifications.
     */
    suspend fun collectWatchData(): Result<WatchCryptoData> = runCatching {
        // One mutable result is filled across all notifications. A repeated opcode overwrites its
        // field, except SHARED_KEY_CIPHER, which appends.
        var result = WatchCryptoData(null, null, null, null, ArrayList())
        TogLogger.debug(TogPrivacy.N, "Start mutualauth collectWatchData")

        // getOrThrow rethrows any failure here, so it still ends the outer runCatching as a failed
        // Result.
        val watchResponses = runCatching {
            TogLogger.debug(TogPrivacy.N, "runCatching watchResponses")

            TransformedFlow(getCharacteristicFlow(), 9)
        }.getOrThrow()

        watchResponses.onEach { response ->
            val data = response

            // Byte 0 holds the opcode above the size's two high bits, byte 1 the size's low byte;
            // the payload starts at index 2. An empty response makes data[0] throw, which ends the
            // collection as a failure.
            val opCode = ((data[0].toInt() and 0xFF) ushr 2).toByte()
            // For example, a first byte of 0x15 decodes to opcode 0x15 ushr 2 = 5. Everything
            // after the two header bytes is kept as the payload.
            val rawBytes = data.sliceArray(2 until data.size)

            when (SecurityOpCode.fromByte(opCode)) {
                // Both certificate opcodes write the same field, so whichever arrives last is the
                // one performMutualAuth verifies.
                SecurityOpCode.BACKEND_CERT,
                SecurityOpCode.WATCH_CERT -> result.watchCertificate = rawBytes

                SecurityOpCode.MUTUAL_AUTH_INIT -> result.watchCipherText = rawBytes

                SecurityOpCode.SHARE_KEY -> {
                    // The payload is the signed message followed by its 64-byte signature.
                    result.message = rawBytes.sliceArray(0 until rawBytes.size - SIGNATURE_SIZE)
                    result.signature = rawBytes.sliceArray(rawBytes.size - SIGNATURE_SIZE until rawBytes.size)
                }

                SecurityOpCode.SHARED_KEY_CIPHER -> {
                    result.sharedKeysCipher.add(rawBytes)
                }

                else -> Unit
            }
        }.collect()

        // Returned only after the notification flow completes; an exception in any branch above
        // fails the whole Result instead.
        result
    }

    /**
     * Performs mutual authentication between the phone app and the watch.
     */
    @JvmName("performMutualAuth")
    suspend fun performMutualAuth(
        imei: String,
        mutualData: MutualAuthData,
    ): Result<Unit> = runCatching {
        // Each required input is checked before any crypto work, so a missing field fails fast
        // with a message naming it.
        val phoneData = mutualData.phoneCryptoData
            ?: throw HttpRequestException("Phone crypto data should not be null")
        val cryptoData = mutualData.watchCryptoData
            ?: throw HttpRequestException("Watch crypto data should not be null")
        val message = cryptoData.message
            ?: throw HttpRequestException("Watch message should not be null")
        val signature = cryptoData.signature
            ?: throw HttpRequestException("Watch signature should not be null")
        val watchCertBytes = cryptoData.watchCertificate
            ?: throw HttpRequestException("Watch certificate should not be null")
        // Parses the raw bytes as an X.509 certificate; malformed bytes throw and fail the
        // authentication.
        val watchCertificate = runCatching {
            val cf = CertificateFactory.getInstance("X.509")
            cf.generateCertificate(ByteArrayInputStream(watchCertBytes)) as X509Certificate
        }.getOrThrow()

        TogLogger.info(TogPrivacy.S, "Watch Certificate $watchCertificate")

        val wCertPublicKey = watchCertificate.publicKey

        val watchCipherText = cryptoData.watchCipherText
            ?: throw HttpRequestException("Watch cipher text should not be null")
        val sharedKeysCipher = cryptoData.sharedKeysCipher

        // The third entry of the stored certificate chain is taken as the root that must have
        // signed the watch certificate. The non-null assertion throws if its key is null, which
        // also fails the Result.
        val rootPublicKey = KeyStoreHelper.getCertificateChain2(CertificateManager.keyAlias)[2].publicKey!!
        // Expired, not-yet-valid or wrongly signed certificates are rethrown as one
        // HttpRequestException carrying the original message.
        runCatching {
            watchCertificate.checkValidity()
            watchCertificate.verify(rootPublicKey)
        }.onFailure { e ->
            throw HttpRequestException("Incorrect watch certificate : ${e.message}")
        }

        // Generate digest of message + signature
        val digest = getCryptoService().sha256Digest(
            phoneData.message + phoneData.signature
        )

        TogLogger.debug(TogPrivacy.S, "watch message ${message.to0xHexString}")

        // Verification of watch signature with the watch certificate public key
        val verifyCheck = CertificateManager.verifySignature(
            wCertPublicKey,
            signature.to1xHexString(),
            digest + message
        )

        // The watch signed the phone's digest followed by its own message, so the check only
        // passes if the watch saw the same phone message and signature.
        if (!verifyCheck) {
            throw HttpRequestException("Incorrect watch signature")
        }

        // Check the protocol version prefix
        if (message[0] != 0x02.toByte()) {
            // Only messages whose first byte is 0x02 go on; the rest of the message holds the
            // watch public key.
            throw HttpRequestException("Wrong watch message prefix")
        }

        // Save watch certificate to KeyStore
        runCatching {
            // The certificate is stored under the imei as its alias, so a later entry for the same
            // imei replaces it.
            KeyStoreHelper.getKeyStore().setCertificateEntry(
                imei,
                watchCertificate
            )
        }.onFailure {
            throw HttpRequestException("Store watch certificate error")
        }

        // The transcript is digest, watch message and watch signature in that order. Its SHA-256
        // becomes the HKDF info and the start of the authentication tag.
        val signatureFull = digest + message + signature

        val sigDigest = getCryptoService().sha256Digest(signatureFull)

        // Drops the 0x02 prefix and decodes the remaining bytes into the watch's public key.
        val publicKey = message.copyOfRange(1, message.size).base64ToX509Key()
            .getOrThrow()

        // Combines the phone's private key with the watch's public key to get the shared secret
        // that seeds HKDF.
        val initSecret = ECDH(
            privateKey = phoneData.phoneKeyPair.private,
            publicKey = publicKey
        ).getOrElse { error ->
            throw HttpRequestException("Could not generate shared secret ${error.message}")
        }

        // HKDF-SHA256 with an empty salt and the signature digest as info
        val tempKey = runCatching {
            val generator = HKDFBytesGenerator(SHA256Digest())
            generator.init(HKDFParameters(initSecret, ByteArray(0), sigDigest))
            // HKDF output is cut to 16 bytes, which is the length of the temporary key used for
            // every decrypt below.
            val key = ByteArray(16)
            generator.generateBytes(key, 0, 16)
            key
        }.getOrElse {
            throw HttpRequestException("Could not generate temp key")
        }

        // The Kapp cipher text is decrypted with the flag set to true, while the shared keys below
        // use false.
        val decryptedKapp = getCryptoService().decrypt(tempKey, watchCipherText, true)
            .getOrElse {
                throw HttpRequestException("Could not decrypt Kapp")
            }

        var kapp: SharedKey? = null
        getCryptoService().parseSharedKey(decryptedKapp)
            .onFailure {
                throw HttpRequestException("Could not parse Kapp")
            }
            .onSuccess {
                // Kapp is kept because it encrypts the authentication tag later on.
                kapp = it
            }

        // Every shared key cipher received must decrypt and parse with the temporary key, or the
        // whole authentication fails at the first bad one.
        sharedKeysCipher.forEach { encryptedShKey ->
            val decryptedShKey = getCryptoService().decrypt(tempKey, encryptedShKey, false)
                .getOrElse { error ->
                    throw HttpRequestException("Could not decrypt shared key : ${error.message}")
                }

            getCryptoService().parseSharedKey(decryptedShKey)
                .onFailure {
                    throw HttpRequestException("Could not parse shared key")
                }
                .onSuccess { shKey ->
                    TogLogger.debug(TogPrivacy.S, "SharedKey parsed")
                    TogLogger.debug(TogPrivacy.S, " -> $shKey")
                }
        }

        if (kapp == null) {
            throw HttpRequestException("Send authentication tag failed")
        }

        // The tag plaintext is the transcript digest followed by the Kapp cipher text, encrypted
        // under Kapp.
        val encryptedAuthTag = getCryptoService().encrypt(sigDigest + watchCipherText, kapp!!)
            .getOrElse {
                throw HttpRequestException("Could not encrypt authentication tag")
            }

        TogLogger.info(TogPrivacy.N, "ONBTU_MUTUAL_AUTH_KEY_EXCHANGE")
        TogLogger.info(TogPrivacy.S, "ONBTU_MUTUAL_AUTH_KEY_EXCHANGE ${encryptedAuthTag.to0xHexString}")

        // The watch receives the tag only after every check above has passed.
        sendAuthTag(encryptedAuthTag)
            .onFailure {
                throw HttpRequestException("Send authentication tag failed")
            }
            .onSuccess {
                TogLogger.debug(TogPrivacy.N, "Mutual authentication completed")
            }
    }

    /**
     * Sends the app certificate to the watch.
     */
    @JvmName("sendAppCertificate")
    suspend fun sendAppCertificate(certificateBytes: ByteArray): Result<ByteArray> = runCatching {
        // APP_CERT frame: a header carrying the opcode and payload length, then the certificate
        // bytes. The watch's response bytes are returned.
        val frame = buildFrame(SecurityOpCodeCtrlAndVal.APP_CERT, certificateBytes)
        sendFramed(frame)
    }

    /**
     * Sends the backend certificate to the watch, framed as BACKEND_CERT.
     */
    @JvmName("sendBackendCertificate")
    suspend fun sendBackendCertificate(certificateBytes: ByteArray): Result<ByteArray> = runCatching {
        val frame = buildFrame(SecurityOpCodeCtrlAndVal.BACKEND_CERT, certificateBytes)
        sendFramed(frame)
    }

    /**
     * Sends the MUTUAL_AUTH_INIT frame containing the mutual authentication data.
     */
    @JvmName("sendMutualAuthInit")
    suspend fun sendMutualAuthInit(mutualData: ByteArray): Result<ByteArray> = runCatching {
        val frame = buildFrame(SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_INIT_MESSAGE, mutualData)
        sendFramed(frame)
    }

    /**
     * Sends the SIGNATURE_INIT frame containing the signature data.
     */
    @JvmName("sendSignatureInit")
    suspend fun sendSignatureInit(signatureData: ByteArray): Result<ByteArray> = runCatching {
        val frame = buildFrame(SecurityOpCodeCtrlAndVal.SIGNATURE_INIT_MESSAGE, signatureData)
        sendFramed(frame)
    }

    /** Builds a header-framed value: [opCode:6 | length:10] + payload. */
    fun buildFrame(opCode: SecurityOpCodeCtrlAndVal, payload: ByteArray): ByteArray {
        // Header byte 0 holds the opcode shifted left by two plus the two lowest bits of len[1];
        // byte 1 is len[0]. Only ten length bits are carried, so lengths up to 1023 fit. For
        // example, opcode 3 with a len[1] of 1 gives byte 0 = 12 + 1 = 13.
        val header = ByteArray(2)
        val len = payload.size.toShort().bytes
        header[0] = ((opCode.opCode.toInt() shl 2) + (len[1].toInt() and 3)).toByte()
        header[1] = len[0]
        return (header + payload)
    }

    /** Prefixes the frame with its length, sends it and returns the response. */
    suspend fun sendFramed(frame: ByteArray): ByteArray {
        // A second length prefix covering the whole frame, header included, is put in front before
        // writing. getOrThrow turns a failed write into an exception for the caller's runCatching.
        val msgLength = frame.size.toShort().bytes
        return writeCharacteristic((msgLength + frame).copyOf(), false).getOrThrow()
    }

    /**
     * Sends encrypted authentication tag to watch in mutual authentication.
     * Value frame format: [opCode:6 bits | length:10 bits] + data
     */
    @JvmName("sendAuthTag")
    suspend fun sendAuthTag(byteArray: ByteArray): Result<ByteArray> = runCatching {
        TogLogger.debug(TogPrivacy.N, "Send authentication tag")

        // Framed as CIPHER_AUTH_TAG so the watch can tell the tag apart from other security
        // messages.
        val data = buildFrame(SecurityOpCodeCtrlAndVal.CIPHER_AUTH_TAG, byteArray)

        TogLogger.debug(TogPrivacy.S, "data=${data.hexDump}")

        sendFramed(data)
    }

    /**
     * Starts mutual authentication with the watch; fails on the legacy protocol.
     */
    @JvmName("startMutualAuth")
    suspend fun startMutualAuth(imei: String): Result<Unit> = runCatching {
        TogLogger.info(TogPrivacy.N, "ONBTU_MUTUAL_AUTH_STARTED")

        // Only the newer protocol supports this exchange; the legacy protocol ends at once with a
        // BleException inside the failed Result.
        if (isLegacyProtocol()) {
            throw BleException()
        } else {
            // coroutineScope returns only after every coroutine the handshake starts in it has
            // finished, and a failure in one cancels the others.
            coroutineScope {
                // The phone opens the exchange (key, signature, certificates) while the watch's answer is collected.
                PairingHandshakeCoroutine(this@MutualAuthHandler, imei).run(this)
            }
        }
    }
}
