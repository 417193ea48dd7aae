package ble.mutualauth

import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal

/**
 * The security-service notifications the watch sends while collectWatchData gathers its part of the
 * mutual authentication, named for what each one carries. Each reuses the byte of the service's
 * opcode table (SecurityOpCodeCtrlAndVal).
 */
enum class SecurityOpCode(val code: Byte) {
    /** A certificate of the back end. */
    BACKEND_CERT(SecurityOpCodeCtrlAndVal.BACKEND_CERT.opCode),

    /** The watch's own certificate. */
    WATCH_CERT(SecurityOpCodeCtrlAndVal.WATCH_CERT.opCode),

    /** The watch's answer to the mutual-auth init message: its cipher text. */
    MUTUAL_AUTH_INIT(SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_RESPONSE.opCode),

    /** The watch's signed message (its public key) followed by the signature. */
    SHARE_KEY(SecurityOpCodeCtrlAndVal.SIGNATURE_RESPONSE_MESSAGE.opCode),

    /** One encrypted shared key; several may follow one another. */
    SHARED_KEY_CIPHER(SecurityOpCodeCtrlAndVal.SHARED_KEY_CIPHER.opCode);

    companion object {
        /** The constant whose byte is [code], or null for any other byte. */
        fun fromByte(code: Byte): SecurityOpCode? = entries.firstOrNull { it.code == code }
    }
}
