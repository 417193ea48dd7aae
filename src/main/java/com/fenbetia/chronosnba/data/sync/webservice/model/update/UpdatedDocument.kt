package com.fenbetia.chronosnba.data.sync.webservice.model.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Used to map the data back from the backend/API
 */
data class UpdatedDocument (
    @Expose
    @SerializedName(value = "_id")
    val id: UUID,

    @Expose
    @SerializedName(value = "status")
    val status: String,
)
