/*
 * Describes one font file as read from JSON, binding product family, type, version and file name
 * to their exact camelCase keys.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FontMetadata(
    @Expose @SerializedName("productFamily")
    val productFamily: String,
    @Expose @SerializedName("fontType")
    val fontType: String,
    @Expose @SerializedName("fontVersion")
    val fontVersion: String,
    @Expose @SerializedName("filename")
    val filename: String
)
