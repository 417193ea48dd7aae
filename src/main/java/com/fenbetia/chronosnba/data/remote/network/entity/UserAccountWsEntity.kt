/*
 * Holds a user account as a JSON object read or written by Gson, with each property tied to the
 * JSON key of the same name. Its watches list reuses WatchUserAccountModel from the local database
 * model package, so that type is also parsed straight from JSON.
 */
package com.fenbetia.chronosnba.data.remote.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenbetia.chronosnba.data.local.database.model.WatchUserAccountModel

/**
 * Gson sets these fields by reflection and, with no no-argument constructor here, does not run
 * this constructor. The null defaults and non-null types therefore do not apply to parsed data: a
 * missing firstname or lang arrives as null, and a missing modification date arrives as 0.
 * watchIds has no Expose annotation, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation skips it in both directions.
 */
data class UserAccountWsEntity(
    @Expose @SerializedName("userOid") val userOid: Int? = null,
    @Expose @SerializedName("identityProviderOid") val identityProviderOid: String? = null,
    @Expose @SerializedName("login") val login: String? = null,
    @Expose @SerializedName("email") val email: String? = null,
    @Expose @SerializedName("countryCode") val countryCode: String? = null,
    @Expose @SerializedName("hostingRegionCode") val hostingRegionCode: String? = null,
    @Expose @SerializedName("firstname") val firstname: String,
    @Expose @SerializedName("lastname") val lastname: String,
    @Expose @SerializedName("birthdate") val birthdate: String? = null,
    @Expose @SerializedName("birthdateModificationDate") val birthdateModificationDate: Long,
    @Expose @SerializedName("mobileNumber") val mobileNumber: String? = null,
    @Expose @SerializedName("height") val height: Int? = null,
    @Expose @SerializedName("heightModificationDate") val heightModificationDate: Long,
    @Expose @SerializedName("weight") val weight: Int? = null,
    @Expose @SerializedName("weightModificationDate") val weightModificationDate: Long,
    @Expose @SerializedName("gender") val gender: String? = null,
    @Expose @SerializedName("genderModificationDate") val genderModificationDate: Long,
    @Expose @SerializedName("lang") val lang: String,
    @Expose @SerializedName("watchId") val watchId: String? = null,
    val watchIds: List<String>? = null,
    @Expose @SerializedName("watches") val watches: List<WatchUserAccountModel>? = null,
    @Expose @SerializedName("firmwareVersion") val firmwareVersion: String? = null,
    @Expose @SerializedName("termsAndConditionsConsentStatus") val termsAndConditionsConsentStatus: Int? = null,
    @Expose @SerializedName("termsAndConditionsVersion") val termsAndConditionsVersion: String? = null,
    @Expose @SerializedName("termsAndConditionsVersionConsentDate") val termsAndConditionsVersionConsentDate: String? = null
)
