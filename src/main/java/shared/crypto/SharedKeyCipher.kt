/*
 * Signs with shared keys over AES-CCM, decrypts with a raw key, parses received key frames and
 * hashes with SHA-256. parseSharedKey turns a frame into a SharedKey and saves it to the key
 * storage. encrypt builds its nonce from such a key and advances the key's encryption counter
 * after each signature it produces. The three Result-returning methods turn every thrown exception
 * into a failure, and log the crypto errors first.
 */
package shared.crypto

import app.bytes.ByteUtils
import app.data.KeyStorage
import app.keys.SharedKey
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class SharedKeyCipher(val mKeyStorage: KeyStorage) {

    /**
     * When the platform lacks SHA-256 this returns an empty array instead of throwing, so an empty
     * result marks the failure.
     */
    fun sha256Digest(input: ByteArray): ByteArray {
        val sha256: ByteArray = try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.digest(input)
        } catch (e: NoSuchAlgorithmException) {
            TogLogger.logError(TogPrivacy.N, "Could not compute cryptographic hash", e)
            ByteArray(0)
        }
        return sha256
    }

    fun encrypt(associatedData: ByteArray, key: SharedKey): Result<ByteArray> = runCatching {
        val AUTHENTICATED_ENCRYPTION_CIPHER = "AES/CCM/NoPadding"

        val skeySpec = SecretKeySpec(key.key, "AES")
        // keyCounter is a Short; toInt sign-extends it, but only its low 16 bits reach the nonce.
        val keyCounter = key.keyCounter.toInt()
        val encryptionCounter = key.encryptionCounter
        // A 13-byte CCM nonce: a zero byte, keyId, keyCounter low byte first, the encryption
        // counter low byte first, then five zero bytes. For example, keyCounter 0x0102 and counter
        // 5 give 00, id, 02, 01, 05, 00, 00, 00 and five more zeros.
        val iv = byteArrayOf(
            0, key.keyId,
            (keyCounter and 0xff).toByte(),
            ((keyCounter shr 8) and 0xff).toByte(),
            (encryptionCounter and 0xff).toByte(),
            ((encryptionCounter shr 8) and 0xff).toByte(),
            ((encryptionCounter shr 16) and 0xff).toByte(),
            ((encryptionCounter shr 24) and 0xff).toByte(),
            0, 0, 0, 0, 0
        )
        val ivspec = IvParameterSpec(iv)

        try {
            val cipher = Cipher.getInstance(AUTHENTICATED_ENCRYPTION_CIPHER)
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec)
            cipher.updateAAD(associatedData)
            val message = ByteArray(0)
            // With an empty message the output is only the authentication tag over associatedData,
            // sized by getOutputSize(0).
            val encryptedMessage = ByteArray(cipher.getOutputSize(0))
            // doFinal writes after whatever bytes update produced for the zero-length input.
            cipher.doFinal(encryptedMessage, cipher.update(message, 0, 0, encryptedMessage, 0))
            // The signature is the tag followed by nonce bytes 1 to 7 (keyId, keyCounter,
            // encryption counter), which carries the nonce fields that were used.
            val signature = encryptedMessage + iv.copyOfRange(1, 8)
            // The counter is incremented only after doFinal succeeds, so a failed signature uses
            // up no counter value, and each successful call leaves the next one a new nonce.
            key.encryptionCounter++
            signature
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Signature failed $e", e)
            // Rethrown so that runCatching returns it as a failure.
            throw e
        }
    }

    fun decrypt(key: ByteArray, cipherText: ByteArray, withIv: Boolean): Result<ByteArray> = runCatching {
        val AUTHENTICATED_ENCRYPTION_CIPHER = "AES/CCM/NoPadding"

        // Every byte but the first stays zero; the first may be set below.
        val iv = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        val encryptedBlock: ByteArray
        // When withIv is false, the first byte of cipherText becomes nonce byte 0 and the rest is
        // decrypted; an empty cipherText then throws on the index and comes back as a failure.
        // When withIv is true, the whole input is decrypted under the zero nonce.
        if (!withIv) {
            iv[0] = cipherText[0]
            encryptedBlock = cipherText.copyOfRange(1, cipherText.size)
        } else {
            encryptedBlock = cipherText
        }

        val skeySpec = SecretKeySpec(key, "AES")
        val ivspec = IvParameterSpec(iv)

        try {
            val cipher = Cipher.getInstance(AUTHENTICATED_ENCRYPTION_CIPHER)
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivspec)
            // The cipher sizes this buffer for the input, and it is returned as allocated,
            // whatever count doFinal writes.
            val output = ByteArray(cipher.getOutputSize(encryptedBlock.size))
            val outputKeySize = cipher.update(encryptedBlock, 0, encryptedBlock.size, output, 0)
            // doFinal verifies the tag; a mismatch throws a GeneralSecurityException and lands in
            // the catch below.
            cipher.doFinal(output, outputKeySize)
            output
        } catch (e: GeneralSecurityException) {
            // A bad key, tag or block fails the decryption itself; anything else means the
            // parameters were invalid.
            val failed = e is IllegalBlockSizeException || e is BadPaddingException || e is java.security.InvalidKeyException
            TogLogger.logError(TogPrivacy.N, (if (failed) "Decryption failed " else "Decryption parameters are invalid ") + e, e)
            // Both kinds of error rethrow with the same message and differ only in the log line;
            // runCatching turns the rethrow into a failure.
            throw Exception("Decryption parameters are invalid", e)
        }
    }

    fun parseSharedKey(sharedKey: ByteArray): Result<SharedKey> = runCatching {
        // The frame needs at least 9 bytes: byte 0 (not read), keyId, two keyCounter bytes, four
        // encryption-counter bytes and a key of at least one byte.
        if (sharedKey.size <= 8) {
            throw Exception("Can't parse SharedKey, frame is too short.")
        }

        val keyId = sharedKey[1]
        // toShort keeps the low 16 bits of the two-byte value.
        val keyCounter = ByteUtils.toInt(sharedKey.copyOfRange(2, 4)).toShort()
        val encryptionCounter = ByteUtils.toInt(sharedKey.copyOfRange(4, 8))
        val derivedKey = sharedKey.copyOfRange(8, sharedKey.size)
        // The key ID is read as unsigned 0..255, and IDs of 128 and up are app keys. For example,
        // the byte -128 reads as 128, so isAppKey is true; 127 gives false.
        val isAppKey = Integer.compareUnsigned(keyId.toInt() and 0xff, 128) >= 0

        TogLogger.logDebug(
            TogPrivacy.N,
            "Key ID = $keyId keyCounter = $keyCounter isAppKey = $isAppKey"
        )

        val key = SharedKey(keyId, keyCounter, encryptionCounter, derivedKey, isAppKey)

        try {
            // A failed save is only logged; the parsed key is still returned as a success.
            mKeyStorage.saveKey(key)
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Error saving key crypto", e)
        }

        key
    }
}
