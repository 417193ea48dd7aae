/*
 * Holds a category and tag pair, which Gson maps to JSON keys of the same names.
 */
package com.fenbetia.chronosnba.data.remote.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeatureMetricWSEntity(
    @SerializedName("category") @Expose val category: String,
    @SerializedName("tag") @Expose val tag: String,
)
