// Restart lambda of ComposeHelpers.NbaNoGameLabel: the composition calls it to run the composable again with the same arguments.
package jh

import androidx.compose.runtime.Composer

class NbaNoGameLabelRestartLambda(
    private val nbaTiles: app.nba.parcel.NbaTiles,
    private val changed: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.NbaNoGameLabel(nbaTiles, composer, changed or 1)
    }
}
