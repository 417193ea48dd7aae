/*
 * Gson model wrapping an array of push tag strings, with equality and hashing redefined over array
 * contents so that the two stay consistent.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PushTags(
    @Expose @SerializedName("pushTags") val pushTags: Array<String>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other class is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as PushTags

        if (!pushTags.contentEquals(other.pushTags)) return false

        return true
    }

    override fun hashCode(): Int {
        return pushTags.contentHashCode()
    }
}
