/*
 * Gson-mapped link between a watch and its owner account, where every field is optional.
 */
package com.fenbetia.chronosnba.data.local.database.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a no-argument call leaves all three fields unset.
 */
data class WatchUserAccountModel(
        @SerializedName("watchId")
        @Expose
        val watchId: String? = null,
        @SerializedName("firmwareVersion")
        @Expose
        val firmwareVersion: String? = null,
        @SerializedName("watchOwnerAssociationDate")
        @Expose
        val watchOwnerAssociationDate: Long? = null)
