package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import app.nba.parcel.NbaSeries
import app.nba.parcel.NbaTeam
import app.teams.NbaWidgets

/**
 * The restart block of a composable that takes two arguments, its changed flags and its default
 * flags: kind selects the composable; a rerun passes the same arguments and default flags.
 */
class RestartLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, n: Int) {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        when (kind) {
            // The NBA widget's header: title resource and optional icon resource.
            1 -> NbaWidgets.renderScoreHeader(first as Int, second as Int?, composer, flags, defaults)
            // A team's column of a playoff series: logo, alias and series score.
            21 -> NbaWidgets.renderTeamColumn(first as NbaTeam?, second as NbaSeries?, composer, flags, defaults)
            else -> throw IllegalStateException("Unknown composable kind $kind")
        }
    }
}
