/*
 * Metadata heading an exported log file, defaulting to the current time and the running device.
 */
package com.fenbetia.tissotlogger.model

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Gson writes appVersion as "build", appVersionName as "version" and systemVersion as "system".
 */
data class ExportedFileHeader(
    val date: Long = System.currentTimeMillis(),
    val os: String = "Android",
    @SerializedName("device") val device: String? = "${Build.MANUFACTURER} ${Build.MODEL}",
    @SerializedName("system") val systemVersion: String? = Build.VERSION.RELEASE,
    @SerializedName("build") val appVersion: String,
    @SerializedName("version") val appVersionName: String,
    val environment: String = "prod",
)
