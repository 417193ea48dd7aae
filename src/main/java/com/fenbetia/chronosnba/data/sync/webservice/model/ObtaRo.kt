/*
 * Gson-mapped record holding a name, alarmId, recurrence, status, hour and minute, plus a year,
 * month and day that may each be null. It extends no sync base class, so it has no id, user or
 * timestamp of its own.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ObtaRo(
        @Expose
        @SerializedName("name")
        val name: String,
        @Expose
        @SerializedName("alarmId")
        val alarmId: Int,
        @Expose
        @SerializedName("recurrence")
        val recurrence: Int,
        @Expose
        @SerializedName("status")
        val status: Int,
        @Expose
        @SerializedName("minute")
        val minute: Int,
        @Expose
        @SerializedName("hour")
        val hour: Int,
        @Expose
        @SerializedName("year")
        val year: Int?,
        @Expose
        @SerializedName("month")
        val month: Int?,
        @Expose
        @SerializedName("day")
        val day: Int?
)
