package protocol

/**
 * The clear header of a message the watch encrypted with one of the shared keys: which key
 * ([keyId] with its [keyCount], 2 bytes) and how many encryptions that key had made
 * ([encryptionCount], 4 bytes). The three together give the AES-CCM nonce
 * (crypto.signing.MessageCipher.buildNonce). The counters are kept as the bytes received; readers
 * turn them into numbers with app.bytes.ByteUtils.toInt.
 */
class MessageHeader(
    @JvmField val keyId: Byte,
    @JvmField val keyCount: ByteArray,
    @JvmField val encryptionCount: ByteArray,
) {
    companion object {
        /** Bytes the header takes at the start of an encrypted message. */
        const val SIZE = 1 + 2 + 4
    }
}
