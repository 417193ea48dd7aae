/*
 * Holds the match details carried in one doc entry's data object, with every field optional.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Stadium
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so kotlinx.serialization fills any key missing from the JSON
 * with null instead of failing.
 */
@Serializable
data class MatchInfoData(
    val attendance: Int? = null,
    val cities: Cities? = null,
    val tournament: Tournament? = null,
    val stadium: Stadium? = null,
    val season: Season? = null,
    val match: Match? = null
)
