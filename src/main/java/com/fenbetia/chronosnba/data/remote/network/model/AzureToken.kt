/*
 * Holds a token response read from JSON, with Gson binding each property to the snake_case key
 * named in its @SerializedName annotation.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Long fields are kept as received; nothing here converts or checks them.
 */
data class AzureToken(
    @Expose @SerializedName("id_token")
    val idToken: String,
    @Expose @SerializedName("token_type")
    val tokenType: String,
    @Expose @SerializedName("not_before")
    val notBefore: Long,
    @Expose @SerializedName("id_token_expires_in")
    val idTokenExpiresIn: Long,
    @Expose @SerializedName("profile_info")
    val profileInfo: String,
    @Expose @SerializedName("refresh_token")
    val refreshToken: String,
    @Expose @SerializedName("refresh_token_expires_in")
    val refreshTokenExpiresIn: Long
)
