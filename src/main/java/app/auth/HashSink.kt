package app.auth

import app.integration.AppServices
import java.security.MessageDigest

/**
 * Feeds a value into a cache-key digest, and checks a session token locally (without the sign-in
 * service).
 */
interface HashSink {

    /** Adds [value] to [digest]; [bytes] are the key bytes of the option being hashed. */
    fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest)

    /**
     * Whether [token] is a readable JWT that has not expired yet (its exp claim, in seconds, is
     * still ahead of the clock). A null token is no session.
     */
    fun isActive(token: String?): Boolean {
        if (token == null) return false
        val jwt = AppServices.parseJwt(token)
        return jwt.payload.exp * 1000L > System.currentTimeMillis()
    }
}
