/*
 * One migration error, giving the collection involved and its message; both may be null.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model.migration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Error(
    @Expose
    @SerializedName("collection")
    val collection: String?,
    @Expose
    @SerializedName("errorMessage")
    val errorMessage: String?
)
