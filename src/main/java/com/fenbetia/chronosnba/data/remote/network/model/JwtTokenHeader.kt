/*
 * Holds the JWT header fields typ, alg and kid, bound by Gson to JSON keys of the same names.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JwtTokenHeader(
    @Expose @SerializedName("typ")
    val typ: String,
    @Expose @SerializedName("alg")
    val alg: String,
    @Expose @SerializedName("kid")
    val kid: String
)
