/*
 * Holds one stadium record that kotlinx.serialization decodes and encodes, nesting Team,
 * Nationality and PitchSize values.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

/**
 * Only _doc and _id lack defaults, so decoding fails when either key is absent; any other missing
 * key decodes as null.
 */
@Serializable
data class Stadium(
    val _doc: String,
    val _id: String,
    val address: String? = null,
    val capacity: String? = null,
    val cc: Nationality? = null,
    val city: String? = null,
    val country: String? = null,
    val description: String? = null,
    val googlecoords: String? = null,
    val name: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val hometeams: List<Team>? = null,
    val constryear: Int? = null,
    val surface: String? = null,
    val surfacename: String? = null,
    val pitchsize: PitchSize? = null,
    val attendance: Int? = null,
    val averageattendance: Float? = null
)
