/*
 * Request body naming a collection and version; with no SerializedName, Gson uses the property
 * names as keys.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model.migration

import com.google.gson.annotations.Expose

data class ApiVersionCollectionRequestBody(
    @Expose
    val collection: String,
    @Expose
    val version: String
)
