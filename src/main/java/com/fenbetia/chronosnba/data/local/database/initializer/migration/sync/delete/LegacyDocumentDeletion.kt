package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.UUID

/**
 * Utility data class to save the information regarding the revision id of deleted documents.
 *
 * @property id id of the deleted document.
 * @property revIds revision ids of the deleted document.
 */
data class LegacyDocumentDeletion(
    @Expose
    @SerializedName("id")
    val id: UUID,
    @Expose
    @SerializedName("revIds")
    val revIds: ArrayList<String>,
) {
    /**
     * Equal only when id and revIds match, with revIds compared in order. Hashing by id alone
     * stays consistent, because equal objects always share an id.
     */
    override fun equals(other: Any?): Boolean =
        other is LegacyDocumentDeletion && id == other.id && revIds == other.revIds

    // Only the id takes part in the hash.
    override fun hashCode(): Int = id.hashCode()
}
