/*
 * Carries one log record for JSON exchange through Gson, pairing a message and its level with
 * timestamp, watch and app or device details.
 */
package com.fenbetia.chronosnba.data.remote.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a record can be built with named arguments
 * for only the known fields.
 */
data class LogWsEntity(
    @SerializedName("timestamp") @Expose val timestamp: Long? = null,
    @SerializedName("level") @Expose val level: String? = null,
    @SerializedName("privacy") @Expose val privacy: String? = null,
    @SerializedName("watchId") @Expose val watchId: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("appVersion") @Expose val appVersion: String? = null,
    @SerializedName("os") @Expose val os: String? = null,
    @SerializedName("firmware") @Expose val firmware: String? = null
)
