/*
 * Runs as a suspend body that drives the MyWatch view model step by step. The watch found by
 * serial is turned into details once, and those details later reach the final combine transform.
 * The password, font and power-setting flows are then merged and collected, so invoke stays
 * suspended until that collection ends or the scope is cancelled.
 */
package app.mywatch

import androidx.lifecycle.viewModelScope
import app.repository.MappedSettingFlow
import app.sync.PasswordStatusParser
import app.repository.SettingToggleFlow
import app.usecase.FontUseCaseFlow
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/**
 * Loads the MyWatch screen data.
 *
 * The coroutine refreshes the developer mode flag, looks up the currently selected watch,
 * loads its details and waits for its device state, then collects the combined
 * password status, font transfer and setting flows.
 */
internal class MyWatchLoadCoroutine(
    private val viewModel: MyWatchViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Executes the load sequence; returns early when no watch is selected.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Mode 0 of MyWatchStateUpdater only copies the developer mode flag into the state,
            // before any watch lookup.
            setUiState(MyWatchStateUpdater(viewModel, mode = 0))

            // Takes the list's current value once rather than observing it.
            watches = watchManager.watchList.value
            // A null result ends the load with only the developer mode flag updated and no flows
            // collected.
            val watch = findWatchBySerial() ?: return

            val watchDetails =
                watch.runAlleTro(
                    userAccountRepository,
                    dispatcher,
                    setFontUseCase.observeUploadState(watch),
                )
            setUiState { copy(watch = watchDetails) }

            watch.getDeviceState().refresh()

            val serialNumber = watchId.watchId
            // distinctUntilChanged drops repeated statuses, and stateIn starts with UNKNOWN so the
            // combine below gets a first value before the setting is read; the upstream stays
            // active for 5000 ms after the last collector leaves.
            val passwordStatus =
                MappedSettingFlow(
                    watchPasswordRepository.settingDao.observeSetting(
                        serialNumber,
                        SettingKey.WATCH_PASSWORD_STATUS,
                    ),
                    PasswordStatusParser,
                    1,
                ).distinctUntilChanged()
                    .stateIn(
                        scope = viewModelScope,
                        started = SharingStarted.WhileSubscribed(5000),
                        initialValue = PasswordStatus.UNKNOWN,
                    )
            // The watch is looked up again; when it is null, a single READY value keeps combine
            // from waiting for a first font state.
            val fontState =
                findWatchBySerial()
                    ?.let(
                        setFontUseCase::observeWatchConfig,
                    ) ?: flowOf(FontTransferState.READY)
            // Likewise, 0 stands in for progress when no watch is found.
            val fontProgress =
                findWatchBySerial()?.let {
                    FontUseCaseFlow(it.transferManager().progressFlow(), setFontUseCase, it, 1)
                } ?: flowOf(0)

            // collect() without an action only runs the flows; each combined result is handled
            // inside WatchStateCombiner, which also holds the details loaded above.
            combine(
                passwordStatus,
                combine(fontState, fontProgress, FontProgressCombiner(0)),
                SettingToggleFlow(powerSettingRepository.settingsRepository.observeSetting(serialNumber, SettingKey.ECO_MODE), 1),
                SettingToggleFlow(powerSettingRepository.settingsRepository.observeSetting(serialNumber, SettingKey.AUTO_SLEEP), 2),
                WatchStateCombiner(viewModel, watchDetails),
            ).collect()
        }
    }
}

/** The screen's names for what the view model and the session hold. */
internal fun MyWatchViewModel.setUiState(update: MyWatchUiState.() -> MyWatchUiState) = updateUiState(update)
/**
 * These aliases map the screen's names onto members of other types; for example, settingDao
 * returns settingsRepository.
 */
internal val app.sync.WatchPasswordSync.settingDao get() = settingsRepository
internal fun app.device.DeviceSession.transferManager() = getTimeConfig()
internal fun dailysteps.repository.StepsStateSource.progressFlow() = stateFlow()
