/*
 * Holds four nullable, reassignable byte arrays plus a mutable list of shared-key cipher arrays;
 * equality, hashing and the multi-line text dump all go by array content.
 */
package app.keys

import app.util.toDisplayString

data class WatchCryptoData(
    var message: ByteArray?,
    var signature: ByteArray?,
    var watchCertificate: ByteArray?,
    var watchCipherText: ByteArray?,
    val sharedKeysCipher: MutableList<ByteArray>
) {
    override fun toString(): String {
        var cipher = ""
        // Each list entry adds its own "cipher" line, so an empty list adds nothing after the
        // watchCipherText line.
        sharedKeysCipher.forEach {
            cipher += "cipher ${it.toDisplayString()}\n"
        }
        return "message ${message.toDisplayString()}" +
            "\nsignature ${signature.toDisplayString()}" +
            "\nwatchCertificate ${watchCertificate.toDisplayString()}" +
            "\nwatchCipherText ${watchCipherText.toDisplayString()}\n" + cipher
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WatchCryptoData

        if (!message.contentEquals(other.message)) return false
        if (!signature.contentEquals(other.signature)) return false
        if (!watchCertificate.contentEquals(other.watchCertificate)) return false
        if (!watchCipherText.contentEquals(other.watchCipherText)) return false
        // The size check is needed because zip stops at the shorter list; without it, a list that
        // is a prefix of the other would compare equal.
        if (sharedKeysCipher.size != other.sharedKeysCipher.size) return false
        if (sharedKeysCipher.zip(other.sharedKeysCipher).any { (a, b) -> !a.contentEquals(b) }) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.contentHashCode()
        result = 31 * result + signature.contentHashCode()
        result = 31 * result + watchCertificate.contentHashCode()
        result = 31 * result + watchCipherText.contentHashCode()
        // Folds the list the way List.hashCode does, starting at 1 and mixing in each array's
        // content hash, so lists with equal arrays in the same order hash the same; an empty list
        // contributes 1.
        result = 31 * result + sharedKeysCipher.fold(1) { h, a -> 31 * h + a.contentHashCode() }
        return result
    }
}
