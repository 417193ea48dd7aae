package com.fenbetia.chronosnba.data.sync.webservice.model.migration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Here Error means this package's class, not kotlin.Error, because same-package declarations
 * outrank default imports.
 */
data class MigrationResponse(
    @Expose
    @SerializedName("status")
    val status: MigrationStatus?,
    @Expose
    @SerializedName("errors")
    val errors: List<Error>?
)
