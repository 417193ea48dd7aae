/*
 * Holds the state of one football game, from schedule and clock to live situation, weather, teams
 * and stadium, as one value object.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams
import ag.sportradar.mobile.widgets.us.data.model.nfl.Weather
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatusTranslation
import ag.sportradar.mobile.widgets.us.domain.models.MatchTitle
import ag.sportradar.mobile.widgets.us.domain.models.StadiumData
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus

/**
 * Every property has a default, so an instance can be built with no arguments and filled in later.
 * Only matchTitle, teams and stadium are fixed at construction. As a data class, its equality and
 * copy() cover all nineteen properties.
 */
data class GameInfo(
    val matchTitle: MatchTitle? = null,
    var tvChannel: String? = null,
    var scheduledTime: Long? = null,
    var gameClock: Int? = null,
    var quarter: Int? = null,
    var matchStatus: MatchStatus? = null,
    var matchStatusTranslations: MatchStatusTranslation? = null,
    var wontBePlayed: Boolean = false,
    var isHalfTime: Boolean = false,
    var isDelayed: Boolean = false,
    var isClosed: Boolean = false,
    var attendance: Int? = null,
    var situation: Situation? = null,
    var currentDrive: Drive? = null,
    var weather: Weather? = null,
    var isGeneric: Boolean = false,
    var week: Int? = null,
    val teams: Map<String, Teams.NFLTeam>? = null,
    val stadium: StadiumData? = null
)
