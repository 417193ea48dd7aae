// Restart lambda of ComposeHelpers.NbaNextGameTile: the composition calls it to run the composable again with the same arguments.
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.runtime.Composer

class NbaNextGameTileRestart(
    private val nbaTiles: app.nba.parcel.NbaTiles,
    private val dateText: String,
    private val timeText: String,
    private val changed: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.NbaNextGameTile(nbaTiles, dateText, timeText, composer, changed or 1)
    }
}
