package com.fenbetia.chronosnba.data.sync.webservice.model.migration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Server reply pairing a collection name with its version string, both read from JSON keys of the
 * same name.
 */
data class CollectionVersionResponse(
    @Expose
    @SerializedName("collection")
    val collection: String,
    @Expose
    @SerializedName("version")
    val version: String

)
