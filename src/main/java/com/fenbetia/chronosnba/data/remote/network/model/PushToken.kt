/*
 * Gson model wrapping one push token string under the JSON key "pushToken".
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PushToken(
    @Expose @SerializedName("pushToken") val pushToken: String
)
