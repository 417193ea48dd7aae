/*
 * Sends game state to connected watches that support NBA: a non-null game switches the setting on
 * with its last and next game, and null switches it off and clears both.
 */
package app.sync

import kotlinx.coroutines.flow.first as awaitFirst
import app.nba.parcel.NbaTiles
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

suspend fun FavoriteTeamSyncer.filterNbaWatchTypes(game: NbaTiles?) {
    val settingsInitializer = watchManager.devices.value.filter {
        it.resetDevice().hasNbaSupport
    }
    settingsInitializer.forEach { device ->
        // Only devices whose flow currently emits true get the game settings
        if (device.observeCalories().awaitFirst() == true) {
            with(device.getHeartRateConfig()) {
                setOnOffValue(if (game != null) OffOnBoolean.ON else OffOnBoolean.OFF)
                setLastGame(game?.lastGame)
                setNextGame(game?.nextGame)
            }
        }
    }
}
