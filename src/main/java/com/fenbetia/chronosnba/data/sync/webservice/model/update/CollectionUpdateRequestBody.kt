package com.fenbetia.chronosnba.data.sync.webservice.model.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel

/**
 * Documents sent to the backend/API in a collection update request
 */
data class CollectionUpdateRequestBody (
    @Expose
    @SerializedName(value = "docs")
    val docs: List<ISyncModel>,
)
