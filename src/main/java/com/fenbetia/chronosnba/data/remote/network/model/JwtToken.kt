/*
 * Groups a decoded JWT header and payload with the signature's raw bytes.
 */
package com.fenbetia.chronosnba.data.remote.network.model

data class JwtToken(
    val header: JwtTokenHeader,
    val payload: JwtTokenPayload,
    val signature: ByteArray,
) {
    // The signature is compared, hashed and printed by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false
        other as JwtToken
        if (header != other.header) return false
        if (payload != other.payload) return false
        if (!signature.contentEquals(other.signature)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + payload.hashCode()
        // Chains each part as result = 31 * result + part, so two tokens that are equal under
        // equals always get the same hash.
        result = 31 * result + signature.contentHashCode()
        return result
    }

    override fun toString(): String =
        "JwtToken(header=$header, payload=$payload, signature=${signature.contentToString()})"
}
