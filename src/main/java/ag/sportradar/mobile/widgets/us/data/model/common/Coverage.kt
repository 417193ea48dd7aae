/*
 * Describes coverage as boolean flags and optional integer fields, each with a default, so a field
 * missing from the decoded input becomes false or null.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses these defaults for absent keys. Unknown keys still make decoding
 * fail unless the Json instance sets ignoreUnknownKeys.
 */
@Serializable
data class Coverage(
    val ballspotting: Boolean = false,
    val basiclineup: Boolean = false,
    val cornersonly: Boolean = false,
    val deepercoverage: Boolean = false,
    val formations: Int? = null,
    val hasstats: Boolean = false,
    val injuries: Int? = null,
    val inlivescore: Boolean = false,
    val lineup: Int? = null,
    val liveodds: Boolean = false,
    val livetable: Int? = null,
    val lmtsupport: Int? = null,
    val matchdatacomplete: Boolean = false,
    val mediacoverage: Boolean = false,
    val multicast: Boolean = false,
    val penaltyshootout: Int? = null,
    val scoutconnected: Boolean = false,
    val scoutcoveragestatus: Int? = null,
    val scoutmatch: Int? = null,
    val scouttest: Boolean = false,
    val substitutions: Boolean = false,
    val tacticallineup: Boolean = false,
    val venue: Boolean = false,
)
