/*
 * Gson model mapping the JSON "keys" array to the jsonKeys list.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OpenIdKeys(
    @Expose @SerializedName("keys") val jsonKeys: List<AzureRsaPublicKey>
)
