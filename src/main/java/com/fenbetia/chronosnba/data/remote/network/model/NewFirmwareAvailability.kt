/*
 * Models the result of a firmware update check as one of three cases: listed versions, none
 * available, or a failure holding its exception.
 */
package com.fenbetia.chronosnba.data.remote.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

sealed class NewFirmwareAvailability {
    data class AvailableFirmware(
        @Expose @SerializedName("versions") val versions: List<String>
    ) : NewFirmwareAvailability()

    object NoAvailableFirmware : NewFirmwareAvailability()

    data class Unknown(val error: Exception) : NewFirmwareAvailability()
}
