package app.almeza

import app.compose.lambdas.EventCollector
import app.metrics2.UnitPreferences
import app.sync.DistanceUnitParser
import app.sync.ElevationUnitParser
import app.sync.HorizontalSpeedUnitParser
import app.track.points.ActivitySummary
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Feeds the last-activity card: the card's widget state, the user's last activity (the empty
 * summary while there is none), the unit settings and the enabled flag go through
 * OutrackWidgetStateMapper into the card's ui state (EventCollector case 23). The country code is
 * the user's, "CH" when unknown, read once when the card starts.
 */
class ActivityLoadCoroutine(
    private val viewModel: OutrackWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val countryCode = viewModel.userAccountRepository.observeUserAccount()?.countryCode ?: "CH"
        val settings = viewModel.getUnitSettingsUseCase.repository
        // Missing units fall back to kilometres, metres and kilometres per hour, as in the list.
        val units = combine(
            settings.observeSetting(SettingKey.DISTANCE_UNIT, DistanceUnitParser),
            settings.observeSetting(SettingKey.ELEVATION_UNIT, ElevationUnitParser),
            settings.observeSetting(SettingKey.SPEED_UNIT, HorizontalSpeedUnitParser),
            viewModel.getDateFormatSettingsUseCase.repository.observeDateFormat(),
        ) { distance, elevation, speed, dateFormat ->
            UnitPreferences(
                distance as DistanceUnit? ?: DistanceUnit.KILOMETERS,
                dateFormat as DateFormat?,
                elevation as ElevationUnit? ?: ElevationUnit.METERS,
                speed as HorizontalSpeedUnit? ?: HorizontalSpeedUnit.KILOMETERS_PER_HOUR,
            )
        }
        val lastActivity = viewModel.getLastActivitySessionUseCase.repository.activityDao.observeLastActivity()
            .map { it?.activityEntity?.toWatchDomainModel() ?: ActivitySummary.EMPTY }
        combine(
            viewModel.stateFlow,
            lastActivity,
            units,
            viewModel.enabledStateFlow,
            OutrackWidgetStateMapper(viewModel, countryCode, null) as suspend (Any?, Any?, Any?, Any?) -> Any?,
        ).collect(EventCollector(viewModel, 23))
    }
}
