/*
 * Holds a user's terms-and-conditions consent record, mapped by Gson to JSON keys of the same
 * names as its properties.
 */
package com.fenbetia.chronosnba.data.remote.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
data class UserTermsAndConditionsWsEntity(
    @SerializedName("userOid")
    @Expose
    val userOid: Int? = null,

    @SerializedName("termsAndConditionsConsentStatus")
    @Expose
    val termsAndConditionsConsentStatus: Int? = null,

    @SerializedName("termsAndConditionsVersion")
    @Expose
    val termsAndConditionsVersion: String? = null,

    @SerializedName("termsAndConditionsVersionConsentDate")
    @Expose
    val termsAndConditionsVersionConsentDate: String? = null
)
