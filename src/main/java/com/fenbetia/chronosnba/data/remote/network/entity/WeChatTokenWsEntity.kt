/*
 * Gson mapping of a WeChat token payload holding the access token, the refresh token and the
 * openId.
 */
package com.fenbetia.chronosnba.data.remote.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only refreshToken is declared nullable.
 */
data class WeChatTokenWsEntity(
    @SerializedName("accessToken")
    @Expose
    val accessToken: String,

    @SerializedName("refreshToken")
    @Expose
    val refreshToken: String?,

    @SerializedName("openId")
    @Expose
    val openId: String,

    )
