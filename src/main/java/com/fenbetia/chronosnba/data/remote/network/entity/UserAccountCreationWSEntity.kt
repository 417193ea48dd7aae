/*
 * Describes the payload for creating a user account, with each property mapped to its JSON key
 * through Gson annotations and no behaviour of its own.
 */
package com.fenbetia.chronosnba.data.remote.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Birthdate, height, weight and gender each come with a Long modification date. Consent status is
 * an Int, while the terms version is a String. Only mobileNumber is optional and defaults to null,
 * so every other argument must be supplied.
 */
data class UserAccountCreationWSEntity(
    @SerializedName("countryCode") @Expose val countryCode: String,
    @SerializedName("hostingRegionCode") @Expose val hostingRegionCode: String,
    @SerializedName("firstname") @Expose val firstname: String,
    @SerializedName("lastname") @Expose val lastname: String,
    @SerializedName("birthdate") @Expose val birthdate: String,
    @SerializedName("birthdateModificationDate") @Expose val birthdateModificationDate: Long,
    @SerializedName("height") @Expose val height: Int,
    @SerializedName("heightModificationDate") @Expose val heightModificationDate: Long,
    @SerializedName("weight") @Expose val weight: Int,
    @SerializedName("weightModificationDate") @Expose val weightModificationDate: Long,
    @SerializedName("gender") @Expose val gender: String,
    @SerializedName("genderModificationDate") @Expose val genderModificationDate: Long,
    @SerializedName("lang") @Expose val lang: String,
    @SerializedName("termsAndConditionsConsentStatus") @Expose val termsAndConditionsConsentStatus: Int,
    @SerializedName("termsAndConditionsVersion") @Expose val termsAndConditionsVersion: String,
    @SerializedName("mobileNumber") @Expose val mobileNumber: String? = null
)
