package com.fenbetia.chronosnba.data.remote.network.enumeration

import util.value.ValueProvider

/**
 * Keys of the sign-in values kept in secure storage. value is the storage key.
 */
enum class Authentication(private val key: String) : ValueProvider {
    IS_USER_AUTHORISED("isUserAuthorised"),
    TOKEN_FLOW("tokenFlow"),
    IAT("iat"),
    NONCE("nonce"),
    APP_UUID("appUuid"),
    PREV_APP_UUID("prevAppUuid"),
    USER_ID_FIREBASE_TOKEN("userIdFirebaseToken"),
    REFRESH_TOKEN("refreshToken"),
    REFRESH_TOKEN_NOT_BEFORE("refreshTokenNotBefore"),
    REFRESH_TOKEN_EXPIRE_IN("refreshTokenExpireIn"),
    USER_OID("userOid"),
    PREV_USER_OID("prevUserOid"),
    PKCE_CODE_VERIFIER("pkceCodeVerifier");

    /** The storage key, for Kotlin callers (Java callers use getValue). */
    val value: String
        @JvmName("storageKey") get() = key

    override fun getValue(): String = key
}
