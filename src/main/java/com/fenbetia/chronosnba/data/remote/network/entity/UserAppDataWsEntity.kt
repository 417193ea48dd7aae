package com.fenbetia.chronosnba.data.remote.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * App data WS Model
 */
data class UserAppDataWsEntity(

    @SerializedName("appOid")
    @Expose
    val appOid: Int,

    @SerializedName("appId")
    @Expose
    val appId: String?,

    @SerializedName("appVersion")
    @Expose
    val appVersion: String?,

    @SerializedName("appBuildNumber")
    @Expose
    val appBuildNumber: Int?,

    @SerializedName("appOs")
    @Expose
    val appOs: String?,

    @SerializedName("appOsVersion")
    @Expose
    val appOsVersion: String?,

    @SerializedName("mobileId")
    @Expose
    val mobileId: String?,

    @SerializedName("mobileBrand")
    @Expose
    val mobileBrand: String?,

    @SerializedName("mobileModel")
    @Expose
    val mobileModel: String?,

    @SerializedName("lastLoginTime")
    @Expose
    val lastLoginTime: String? = null,

    @SerializedName("ownerChangeDate")
    @Expose
    val ownerChangeDate: String? = null
)
