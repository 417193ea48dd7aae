/*
 * Describes a collection migration: the collection name, a version string, and an optional
 * migrationData list that defaults to null.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model.migration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiCollectionMigration(
    @Expose
    @SerializedName("collection")
    val collection: String,
    @Expose
    @SerializedName("version")
    val version: String,
    @Expose
    @SerializedName("migrationData")
    val migrationData: List<ApiMigrationModel>? = null
)
