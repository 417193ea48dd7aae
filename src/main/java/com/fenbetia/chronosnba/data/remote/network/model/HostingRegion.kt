/*
 * Maps a region entry from JSON, where @SerializedName bridges the Kotlin property names to the
 * keys code and host.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HostingRegion(
    @Expose @SerializedName("code")
    val hostingRegionCode: String,
    @Expose @SerializedName("host")
    val hostingRegionHost: String,
    @Expose @SerializedName("userPortalHost")
    val userPortalHost: String
)
