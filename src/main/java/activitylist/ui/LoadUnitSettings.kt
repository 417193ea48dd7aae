/*
 * Feeds unit settings to the activity list. The distance, elevation and speed settings, each read
 * with its own parser, are combined with the watch date format. Every combined tuple is passed to
 * SettingsSaveContinuation together with the model.
 */
package activitylist.ui

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineScope
import app.sync.DistanceUnitParser
import app.sync.ElevationUnitParser
import app.sync.HorizontalSpeedUnitParser

class LoadUnitSettings(
    private val model: ActivityListViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * combine emits nothing until each of the four sources has emitted once. collect keeps running
     * until the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = model.unitSettingsRepository
        // Any new value from the three unit settings or the date format reaches
        // SettingsSaveContinuation together with the latest value of each other source.
        (
            combine(
                settings.observeSetting(SettingKey.DISTANCE_UNIT, DistanceUnitParser),
                settings.observeSetting(SettingKey.ELEVATION_UNIT, ElevationUnitParser),
                settings.observeSetting(SettingKey.SPEED_UNIT, HorizontalSpeedUnitParser),
                model.watchRepository.observeDateFormat(),
                SettingsSaveContinuation(model, null, 0) as suspend (Any?, Any?, Any?, Any?) -> Any?
            )
        ).collect()
    }
}
