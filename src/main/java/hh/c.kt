// Stands for an R8-merged static holder; its members hand on to app.teams.NbaWidgets: a renderScoreHeader
// (the NBA widget's header), c renderSeriesLabel and e renderTeamColumn.
package hh

import androidx.compose.runtime.Composer
import app.teams.NbaWidgets

object c {
    /** renderScoreHeader(titleResId, iconResId); bit 1 of defaults leaves the icon out. */
    @JvmStatic
    fun a(titleResId: Int, iconResId: Int?, composer: Composer, changed: Int, defaults: Int) =
        NbaWidgets.renderScoreHeader(titleResId, iconResId, composer, changed, defaults)

    /** renderSeriesLabel(game, isChampionship). */
    @JvmStatic
    fun c(game: app.nba.parcel.NbaGame, isChampionship: Boolean, composer: Composer, changed: Int) =
        NbaWidgets.renderSeriesLabel(game, isChampionship, composer, changed)

    /** renderTeamColumn(team, series). */
    @JvmStatic
    fun e(team: app.nba.parcel.NbaTeam, series: app.nba.parcel.NbaSeries, composer: Composer, changed: Int, defaults: Int) =
        NbaWidgets.renderTeamColumn(team, series, composer, changed, defaults)
}
