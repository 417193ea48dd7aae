package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeUtils
import app.nba.parcel.NbaSeries
import app.nba.parcel.NbaTeam
import app.teams.NbaWidgets
import com.fenbetia.chronosnba.domain.model.Feature
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity

/**
 * The restart block of a composable written in the explicit-composer form: kind selects the
 * composable, first and second are its arguments, and changed its flags when it last ran.
 */
class ComposeScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, n: Int) {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        when (kind) {
            // A release note's feature row.
            2 -> ReleaseNoteActivity.FeatureItem(first as ReleaseNoteActivity, second as Feature, composer, flags)
            // A playoff series' score for one team.
            17 -> NbaWidgets.renderSeriesScore(first as NbaTeam, second as NbaSeries, composer, flags)
            // A team's logo.
            18 -> NbaWidgets.renderTeamLogo(first as NbaTeam, second as Modifier, composer, flags)
            else -> throw IllegalStateException("Unknown composable kind $kind")
        }
    }
}
