package com.fenbetia.chronosnba.data.local.database.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Gson maps id and revIds; entries for one id with different revIds stay unequal.
 */
data class DocumentDeletionModel(
        @SerializedName("id")
        @Expose
        val id: UUID,
        @SerializedName("revIds")
        @Expose
        val revIds: List<String>) {
    // Hashes on the document id only; revIds still count in equals.
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
