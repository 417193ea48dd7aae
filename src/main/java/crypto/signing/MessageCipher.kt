/*
 * Encrypts and decrypts the watch's messages with AES-CCM, using shared keys kept in a KeyStorage.
 * To decrypt, the code finds the stored key whose id and counter match the incoming header,
 * rebuilds the 13-byte nonce from the header's fields and returns the plaintext. To encrypt, it
 * signs a request with the current key and appends the nonce's counter bytes, so the receiver can
 * rebuild that nonce. Both methods return a Result, so errors come back as failures and are not
 * thrown.
 */
package crypto.signing

import android.content.Context

import com.fenbetia.tissotlogger.enumeration.TogPrivacy

import protocol.SignedMessage

import app.data.KeyStorage

import app.keys.SharedKey

import app.logging.TogLogger

import app.bytes.ByteUtils

import io.bytes.ByteChunkBuffer

import core.DailyStepsState

import protocol.MessageHeader

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class MessageCipher(context: Context, sharedPreferenceName: String) {
    /**
     * Both directions use this store: decrypt searches all of its keys, while encrypt takes only
     * the current key.
     */
    @JvmField
    val keyStore: KeyStorage = KeyStorage(context, sharedPreferenceName)

    @JvmName("decrypt")
    fun decrypt(bytes: ByteArray): Result<ByteArray> = runCatching {
        val sig = SignedMessage(bytes, SignedMessage.KIND_ENCRYPTED)
        val keyStore = this.keyStore
        val header = sig.header as MessageHeader
        val keyId = header.keyId
        // The header's key count is widened to Int and then narrowed to Short, so it compares
        // against SharedKey.keyCounter.
        val keyCount = ByteUtils.toInt(header.keyCount).toShort()
        // Find the stored key matching the header's key id and key counter
        // If no stored key matches both keyId and keyCounter, NoSuchElementException is
        // thrown, and the catch turns it into a failure.
        val sharedKey: SharedKey = keyStore.getKeys().first { it.keyId == keyId && it.keyCounter == keyCount }
        val keyBytes = sharedKey.key
        val keySpec = SecretKeySpec(keyBytes, "AES")
        // The nonce must match the one the sender built with buildNonce; the header's encryption
        // count fills its four counter bytes.
        val nonce = buildNonce(header.keyId, ByteUtils.toInt(header.keyCount).toShort(),
                ByteUtils.toInt((sig.header as MessageHeader).encryptionCount))
        val ivSpec = IvParameterSpec(nonce)
        val cipher = Cipher.getInstance("AES/CCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        val message = sig.message
        // getOutputSize bounds the output, and update returns how many bytes it has already
        // written, which is the offset where doFinal continues.
        val fullMessage = ByteArray(cipher.getOutputSize(message.size))
        cipher.doFinal(fullMessage, cipher.update(message, 0, message.size, fullMessage, 0))
        fullMessage
    }

    /**
     * req is only authenticated as AAD, never encrypted; the plaintext is empty, so the cipher
     * output is the tag alone. Output layout: optional dateFormat byte, counter, req, tag.
     */
    // One signing at a time: two at once read the same encryptionCounter, and the watch refuses the second as replayed.
    @Synchronized
    @JvmName("encrypt")
    fun encrypt(req: ByteArray, dateFormat: Byte?): Result<ByteArray> {
        val keyStore = this.keyStore
        val aadData: ByteArray
        val sharedKey: SharedKey
        val keyBytes: ByteArray
        // A failed key lookup returns at this point, before runCatching, so it becomes a failure
        // without the "Signature failed" log.
        try {
            aadData = ByteArray(0)
            sharedKey = keyStore.getKey()
            keyBytes = sharedKey.key
        } catch (t: Throwable) {
            return Result.failure(t)
        }
        val keyCounter = sharedKey.keyCounter
        val keyId = sharedKey.keyId
        return runCatching {
            val keySpec = SecretKeySpec(keyBytes, "AES")
            TogLogger.logVerbose("signMessage " + DailyStepsState.set0xByte(keyId) + ", " + keyCounter.toInt() + ", "
                    + sharedKey.encryptionCounter)
            val nonce = buildNonce(keyId, keyCounter, sharedKey.encryptionCounter)
            val ivSpec = IvParameterSpec(nonce)
            try {
                //create cipher
                val cp = Cipher.getInstance("AES/CCM/NoPadding")
                cp.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                cp.updateAAD(req)
                //encrypt
                val macBytes = ByteArray(cp.getOutputSize(0))
                cp.doFinal(macBytes, cp.update(aadData, 0, 0, macBytes, 0))
                // These are nonce bytes 1 to 7: the key id, then two key-counter bytes, then four
                // encryption-counter bytes.
                val counter = nonce.copyOfRange(1, 8)
                val buffer = ByteChunkBuffer()
                if (dateFormat != null) {
                    buffer.writeByte(dateFormat)
                }
                buffer.writeBytes(counter)
                buffer.writeBytes(req)
                buffer.writeBytes(macBytes)
                val output = buffer.toByteArray()
                TogLogger.logDebug(TogPrivacy.N, "Signed Message " + ByteUtils.toHexString(output))
                // This call runs only after the output is built; any throw above skips it, so a
                // failed signing leaves the store untouched.
                keyStore.updateFromSigning()
                output
            } catch (e: Exception) {
                TogLogger.logError(TogPrivacy.N, "Signature failed $e", e)
                throw e
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildNonce(keyId: Byte, keyCounter: Short, encryptionCounter: Int): ByteArray {
            val counter = keyCounter.toInt()
            return byteArrayOf(0, keyId, (counter and 0xff).toByte(), (counter shr 8 and 0xff).toByte(),
                    (encryptionCounter and 0xff).toByte(), (encryptionCounter shr 8 and 0xff).toByte(),
                    (encryptionCounter shr 16 and 0xff).toByte(), (encryptionCounter shr 24 and 0xff).toByte(), 0, 0, 0, 0, 0)
        }
    }
}
