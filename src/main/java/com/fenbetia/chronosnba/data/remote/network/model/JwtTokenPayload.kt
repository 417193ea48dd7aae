package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Claims of a decoded JWT token payload.
 */
data class JwtTokenPayload(
    @Expose @SerializedName("exp") val exp: Long,
    @Expose @SerializedName("nbf") val nbf: Long,
    @Expose @SerializedName("ver") val ver: String,
    @Expose @SerializedName("iss") val iss: String,
    @Expose @SerializedName("sub") val sub: String,
    @Expose @SerializedName("aud") val aud: String,
    @Expose @SerializedName("nonce") val nonce: String,
    @Expose @SerializedName("iat") val iat: Long,
    @Expose @SerializedName("at_hash") val atHash: String,
    @Expose @SerializedName("azp") val azp: String,
    @Expose @SerializedName("auth_time") val authTime: Long,
    @Expose @SerializedName("oid") val oid: String,
    @Expose @SerializedName("emails") val emails: List<String>,
    @Expose @SerializedName("newUser") val newUser: Boolean,
    @Expose @SerializedName("country") val country: String,
    @Expose @SerializedName("tfp") val tfp: String,
    @Expose @SerializedName("c_hash") val cHash: String
)
