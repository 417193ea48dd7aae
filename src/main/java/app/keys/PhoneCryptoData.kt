/*
 * Bundles a KeyPair with message and signature byte arrays; equality and hashing look only at the
 * two arrays' contents, while toString prints all three fields.
 */
package app.keys

import java.security.KeyPair

data class PhoneCryptoData(
    val phoneKeyPair: KeyPair,
    val message: ByteArray,
    val signature: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhoneCryptoData

        // phoneKeyPair is not compared, so two instances with the same message and signature bytes
        // are equal even when their key pairs differ; hashCode uses the same two fields, so such
        // instances also hash alike.
        if (!message.contentEquals(other.message)) return false
        if (!signature.contentEquals(other.signature)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.contentHashCode()
        result = 31 * result + signature.contentHashCode()
        return result
    }

    override fun toString(): String =
        "PhoneCryptoData(phoneKeyPair=$phoneKeyPair, message=${message.contentToString()}, " +
            "signature=${signature.contentToString()})"
}
