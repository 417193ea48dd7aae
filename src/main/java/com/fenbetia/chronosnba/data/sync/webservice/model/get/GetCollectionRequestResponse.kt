/*
 * Typed counterpart of the "docs" response: the list may be null, and each element type must
 * implement ISyncModel.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model.get

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel

data class GetCollectionRequestResponse<T : ISyncModel>(
    @Expose
    @SerializedName("docs")
    val docs: List<T>?
)
