package app.network

import hashing.HashCombiner

/**
 * The failed outcome of a backend call: a message (never null), and when known the cause, the
 * HTTP code (-42 when there is none) and the error body.
 */
class ErrorResult<T>(
    @JvmField val message: String,
    @JvmField val cause: Throwable? = null,
    @JvmField val code: Int = -42,
    @JvmField val body: String? = null,
) : ApiResult<T>() {

    /**
     * Kotlin defaults mask: bit 2 drops the throwable to null and bit 4 replaces the code with
     * -42. The body is always null. For example, a mask of 6 gives code -42 and no cause.
     */
    constructor(message: String, throwable: Throwable?, code: Int, mask: Int) :
        this(message, if ((mask and 2) != 0) null else throwable, if ((mask and 4) != 0) -42 else code, null)

    /** The message must be non-null. The cause and body may be null. */
    constructor(code: Int, message: String, cause: Throwable?, body: String?) :
        this(message, cause, code, body)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResult<*>) {
            return false
        }
        return message == other.message && cause == other.cause && code == other.code && body == other.body
    }

    override fun hashCode(): Int {
        // Must stay in step with equals. A null cause or body adds 0, and each earlier term is
        // scaled by 31.
        val hashCode = message.hashCode() * 31
        return HashCombiner.combineInt(code, (hashCode + (cause?.hashCode() ?: 0)) * 31, 31) + (body?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Error(message=$message, cause=$cause, code=$code, body=$body)"
}
