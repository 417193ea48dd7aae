/*
 * Serializable wrapper pairing an NFLActiveSeasonDoc with a queryUrl string.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when either key is missing.
 */
@Serializable
data class NFLActiveSeasonResponse(
    val doc: NFLActiveSeasonDoc,
    val queryUrl: String,
)
