/*
 * Response whose nullable "docs" list keeps each document as a raw Gson JsonObject, not a typed
 * model.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model.get

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CollectionGetRequestResponse(
    @Expose
    @SerializedName("docs")
    val docs: List<JsonObject>?
)
