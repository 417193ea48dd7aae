/*
 * Pairs a SecurityOpCodeCtrlAndVal tag with an optional payload, and makes equals, hashCode and
 * toString go by the payload's bytes rather than the array reference.
 */
package app.keys

import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal

data class MutualAuthWatchResponse(
    val tag: SecurityOpCodeCtrlAndVal,
    val payload: ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MutualAuthWatchResponse

        if (tag != other.tag) return false
        // contentEquals on nullable arrays treats two null payloads as equal and null against
        // non-null as unequal.
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + payload.contentHashCode()
        return result
    }

    override fun toString(): String =
        "MutualAuthWatchResponse(tag=$tag, payload=${payload.contentToString()})"
}
