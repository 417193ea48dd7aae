/*
 * A synced push-tag record that belongs to the PUSH_TAGS collection. Its identity is the user plus
 * a category:feature:resource string. equals and hashCode both rely on toString, so two tags with
 * different ids or revisions still compare equal. A tag also equals a ResourceKey whose code
 * matches userId and whose text matches. isDuplicate, by contrast, compares only id.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.resource.ResourceKey
import java.util.UUID

data class PushTagsModel(
    @SerializedName("_id")
    @Expose
    override var id: UUID,
    @SerializedName("userID")
    @Expose
    override val userId: Int,
    @Expose
    var rev: String? = null,
    var localId: Int? = null,
    @Expose
    var category: String,
    @Expose
    var feature: String,
    @Expose
    var resource: String,
    override val watchId: String? = null,
    @SerializedName("timestamp")
    override val timestampInSecond: Long?,
) : SyncModel(SyncCollectionName.PUSH_TAGS) {

    override fun equals(other: Any?): Boolean {
        return if (other is ResourceKey) {
            this.userId == other.code && this.toString() == other.toString()
        } else if (other is PushTagsModel) {
            this.userId == other.userId && this.toString() == other.toString()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result += this.toString().hashCode()
        return result
    }

    /**
     * Builds the key text that equals and hashCode depend on; for example, category "alert",
     * feature "goal" and resource "x" give "alert:goal:x".
     */
    override fun toString(): String {
        return "$category$SEPARATOR$feature$SEPARATOR$resource"
    }

    override fun isDuplicate(other: ISyncModel): Boolean {
        return if (other is PushTagsModel) {
            this.id == other.id
        } else {
            false
        }
    }

    companion object {
        const val SEPARATOR = ":"
    }
}
