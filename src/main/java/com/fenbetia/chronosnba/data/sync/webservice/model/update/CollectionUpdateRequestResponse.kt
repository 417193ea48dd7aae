package com.fenbetia.chronosnba.data.sync.webservice.model.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Used to map the data back from the backend/API
 */
data class CollectionUpdateRequestResponse (
    @Expose
    @SerializedName(value = "updatedDocs")
    val updatedDocs: List<UpdatedDocument>,

    @Expose
    @SerializedName(value = "updateErrors")
    val updateErrors: List<UpdateDocumentError>,
)
