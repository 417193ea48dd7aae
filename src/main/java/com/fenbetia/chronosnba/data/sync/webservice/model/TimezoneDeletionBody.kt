/*
 * Gson body carrying a single UUID, serialized under the _id key.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class TimezoneDeletionBody(
    @SerializedName("_id")
    @Expose
    var id: UUID
)
