package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Team
import kotlinx.serialization.Serializable

/**
 * One team's row of a season table. Counts are totals, home or away as their names say; every
 * figure may be absent and then stays null. gb and wildCardBack are games behind, pctTotal the win
 * percentage as the feed writes it, streak the current run (for example "W3").
 */
@Serializable
data class TableRow(
    val _doc: String? = null,
    val _id: Long? = null,
    val team: Team,
    val promotion: Promotion? = null,
    val pos: Int? = null,
    val sortPositionTotal: Int? = null,
    val sortPositionHome: Int? = null,
    val sortPositionAway: Int? = null,
    val confLossTotal: Int? = null,
    val confWinTotal: Int? = null,
    val divLossTotal: Int? = null,
    val divWinTotal: Int? = null,
    val drawAway: Int? = null,
    val drawHome: Int? = null,
    val drawTotal: Int? = null,
    val gb: Double? = null,
    val goalDiffAway: Int? = null,
    val goalDiffHome: Int? = null,
    val goalDiffTotal: Int? = null,
    val goalsAgainstAway: Int? = null,
    val goalsAgainstHome: Int? = null,
    val goalsAgainstTotal: Int? = null,
    val goalsForAway: Int? = null,
    val goalsForHome: Int? = null,
    val goalsForTotal: Int? = null,
    val lastTenGamesLoss: Int? = null,
    val lastTenGamesOvertimeLoss: Int? = null,
    val lastTenGamesWin: Int? = null,
    val lossAway: Int? = null,
    val lossHome: Int? = null,
    val lossTop25Teams: Int? = null,
    val lossTotal: Int? = null,
    val normalTimeLossAway: Int? = null,
    val normalTimeLossHome: Int? = null,
    val normalTimeLossTotal: Int? = null,
    val normalTimeWinTotal: Int? = null,
    val overtimeLossAway: Int? = null,
    val overtimeLossHome: Int? = null,
    val overtimeLossTotal: Int? = null,
    val overtimeWinTotal: Int? = null,
    val pctTotal: String? = null,
    val pointDiffTotal: Int? = null,
    val pointsAway: Int? = null,
    val pointsGivenTotal: Int? = null,
    val pointsHome: Int? = null,
    val pointsTotal: Int? = null,
    val regulationOverTimeWinTotal: Int? = null,
    val runDiffTotal: Int? = null,
    val shootOutLossTotal: Int? = null,
    val shootOutWinTotal: Int? = null,
    val streak: String? = null,
    val total: Int? = null,
    val wildCardBack: Double? = null,
    val winAway: Int? = null,
    val winHome: Int? = null,
    val winTop25Teams: Int? = null,
    val winTotal: Int? = null
)
