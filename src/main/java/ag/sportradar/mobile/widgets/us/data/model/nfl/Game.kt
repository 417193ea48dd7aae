/*
 * Holds one NFL game record that can be decoded with kotlinx.serialization. Mutable fields let
 * merge fold a later, partial update into an existing instance in place. Only the fields listed in
 * merge are ever overwritten. Scores, teams, week, venue, scoring and both ids keep their first
 * values.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLMatchStatus
import kotlinx.serialization.Serializable

/**
 * Every field but id defaults to null, so JSON missing those keys still decodes.
 */
@Serializable
data class Game(
    val id: String,
    val sr_id: String? = null,

    var attendance: Int? = null,
    var broadcast: Broadcast? = null,
    var clock: Int? = null,
    var entry_mode: String? = null,
    var number: Int? = null,
    var probabilities: Probabilities? = null,
    var quarter: Int? = null,
    var reference: String? = null,
    var scheduled: String? = null,
    var situation: NFLSituation? = null,
    var status: NFLMatchStatus? = null,
    var utc_offset: Int? = null,
    var away_points: Int? = null,
    var home_points: Int? = null,
    var home_game: Boolean? = null,
    var week: NFLWeek? = null,
    var venue: NFLMatchSummaryData.Venue? = null,
    var teams: Teams? = null,
    var scoring: List<Scoring>? = null,
    var weather: Weather?  = null,
) {
    // First run of digits in sr_id, as a number
    val gameId: Long? get() = Regex("\\d+").find(sr_id ?: "")?.value?.toLongOrNull()

    /**
     * Mutates and returns this same instance, so callers keep one object across updates; a null
     * argument leaves it unchanged.
     */
    fun merge(game: Game?): Game {
        game ?: return this
        // Only non-null incoming values overwrite. For example, an update with clock 300 and
        // quarter null sets clock to 300 but keeps the old quarter.
        game.attendance?.let { attendance = it }
        game.broadcast?.let { broadcast = it }
        game.clock?.let { clock = it }
        game.entry_mode?.let { entry_mode = it }
        game.number?.let { number = it }
        game.probabilities?.let { probabilities = it }
        game.quarter?.let { quarter = it }
        game.reference?.let { reference = it }
        game.scheduled?.let { scheduled = it }
        game.situation?.let { situation = it }
        game.status?.let { status = it }
        game.utc_offset?.let { utc_offset = it }
        game.weather?.let { weather = it }
        return this
    }
}
