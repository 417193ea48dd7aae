/*
 * Wraps a UUID, serialized under the "_id" key, that identifies a document to delete.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model.delete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class DocumentDeletion(
    @Expose
    @SerializedName("_id")
    val id: UUID
)
