package protocol

/**
 * A message the watch encrypted with a shared key, split into its parts:
 * [keyId (1)][keyCount (2)][encryptionCount (4)][AES-CCM cipher text with its tag].
 * [header] holds the first seven bytes, [message] the cipher text. [kind] names the layout; only
 * [KIND_ENCRYPTED] (the one crypto.signing.MessageCipher.decrypt reads) is known.
 * A value shorter than the header throws IllegalArgumentException.
 */
class SignedMessage(bytes: ByteArray, @JvmField val kind: Int) {
    @JvmField val header: MessageHeader
    @JvmField val message: ByteArray

    init {
        require(bytes.size >= MessageHeader.SIZE) {
            "Encrypted message of ${bytes.size} bytes is shorter than its ${MessageHeader.SIZE}-byte header"
        }
        header = MessageHeader(bytes[0], bytes.copyOfRange(1, 3), bytes.copyOfRange(3, MessageHeader.SIZE))
        message = bytes.copyOfRange(MessageHeader.SIZE, bytes.size)
    }

    companion object {
        /** The layout of a watch answer encrypted with a shared key. */
        const val KIND_ENCRYPTED = 29
    }
}
