package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.common.Player
import ag.sportradar.mobile.widgets.us.data.model.nfl.LeaderData
import ag.sportradar.mobile.widgets.us.data.model.nfl.Statistics
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

/**
 * The leaders section under the names the helpers build it with: the rows, the section title
 * and the season year. The title comes first so that this differs from the constructor; callers
 * name every argument.
 */
internal fun GameLeadersModel(
    talbeRelLeadersText: String?,
    gameLeaderData: List<GameLeaderData>?,
    sportType: SportType?,
    year: Int? = null,
) = GameLeadersModel(
    stats = gameLeaderData,
    title = talbeRelLeadersText,
    sportType = sportType,
    seasonYear = year,
)

/**
 * One leaders row: leader1 is team 1's leader, leader2 team 2's, translKey the row label. The
 * label comes first so that this differs from the constructor; callers name every argument.
 */
internal fun GameLeaderData(
    translKey: String?,
    type: SportType,
    leader1: GameLeader?,
    leader2: GameLeader?,
) = GameLeaderData(
    sportType = type,
    team1 = leader1,
    team2 = leader2,
    statTranslation = translKey,
)

/**
 * The season form of [GameLeaderData.Companion.from], each side's leader paired with its team id.
 */
internal fun GameLeaderData.Companion.from(
    type: SportType,
    leader1: Statistics.Season.TeamSeasonStats?,
    leader2: Statistics.Season.TeamSeasonStats?,
    teamUid1: Long?,
    teamUid2: Long?,
    translKey: String,
) = from(
    sportType = type,
    team1Stats = leader1,
    team2Stats = leader2,
    team1Id = teamUid1,
    team2Id = teamUid2,
    translation = translKey,
)

/**
 * The game form of [GameLeaderData.Companion.from].
 */
internal fun GameLeaderData.Companion.from(
    type: SportType,
    leaderData: LeaderData,
    teamUid1: Long?,
    teamUid2: Long?,
    translKey: String?,
) = from(
    sportType = type,
    data = leaderData,
    team1Id = teamUid1,
    team2Id = teamUid2,
    statTranslation = translKey,
)

/**
 * A leader from a stats player: [model] is the player, [teamUid] the team it leads for.
 */
internal fun GameLeader.Companion.from(model: Player?, teamUid: Long?, statValue: Float?): GameLeader =
    from(player = model, teamId = teamUid, statValue = statValue)
