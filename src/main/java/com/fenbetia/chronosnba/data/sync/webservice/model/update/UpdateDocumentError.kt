package com.fenbetia.chronosnba.data.sync.webservice.model.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Used to map the data back from the backend/API
 */
data class UpdateDocumentError (
    @Expose
    @SerializedName(value = "error")
    val error: String,

    @Expose
    @SerializedName(value = "id")
    val id: UUID,

    @Expose
    @SerializedName(value = "reason")
    val reason: String,
)
