package com.fenbetia.tissotble.security.enumeration

/**
 * Opcodes of the security (mutual authentication) service; the same byte names a request and its answer.
 */
enum class SecurityOpCodeCtrlAndVal(val opCode: Byte) {
    APP_CERT(0x01.toByte()),
    BACKEND_CERT(0x02.toByte()),
    WATCH_CERT(0x03.toByte()),
    APP_PUBLIC_KEY(0x04.toByte()),
    APP_LTPK_SIGNATURE(0x05.toByte()),
    APP_AUTH_FOR_NEW_WATCH(0x06.toByte()),
    MUTUAL_AUTH_INIT_MESSAGE(0x07.toByte()),
    MUTUAL_AUTH_RESPONSE(0x08.toByte()),
    MUTUAL_AUTH_ERROR(0x09.toByte()),
    SIGNATURE_INIT_MESSAGE(0x0A.toByte()),
    SIGNATURE_RESPONSE_MESSAGE(0x0B.toByte()),
    SHARED_KEY_CIPHER(0x0C.toByte()),
    SDK_AUTH_KEY_CIPHER(0x0D.toByte()),
    ENCRYPT_AES_KEY(0x0E.toByte()),
    ENCRYPT_SHARED_KEYS(0x0F.toByte()),
    CIPHER_AUTH_TAG(0x10.toByte()),
    APP_ERROR(0x11.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or null. */
        fun fromCode(code: Byte): SecurityOpCodeCtrlAndVal? = entries.firstOrNull { it.opCode == code }
    }
}
