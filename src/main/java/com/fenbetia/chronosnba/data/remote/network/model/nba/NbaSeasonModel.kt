/*
 * Models one season's year, type and start and end strings, with value equality over all four
 * fields.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NbaSeasonModel(
    @Expose @SerializedName("year") val year: Int? = null,
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("startDate") val startDate: String? = null,
    @Expose @SerializedName("endDate") val endDate: String? = null,
) {
    /**
     * Two seasons are equal only when year, type, startDate and endDate all match, and a null
     * matches only a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NbaSeasonModel) return false

        if (year != other.year) return false
        if (type != other.type) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a null year gives 0, and each later field is folded in with factor 31. For
        // example, year 1 with the other fields null yields 29791.
        var result = year.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }
}
