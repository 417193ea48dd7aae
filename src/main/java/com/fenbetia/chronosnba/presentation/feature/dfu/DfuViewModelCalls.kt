// The firmware update screen's calls on its view model: the UI state it draws (made from the
// view model's connection state), starting the update, the resume check, the connection-lost log
// and the retry after an error.
package com.fenbetia.chronosnba.presentation.feature.dfu

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.dfu.AnimatedPage
import app.dfu.CheckBatteryJob
import app.dfu.ConfigurationInProgress
import app.dfu.ConnectionState
import app.dfu.Disconnect
import app.dfu.Error
import app.dfu.FinishState
import app.dfu.InitializingState
import app.dfu.ProgressState
import app.dfu.ShowSuccessInstallCoroutine
import app.dfu.Unknown
import app.dfu.WaitingConnection
import com.fenbetia.chronosnba.domain.model.WatchType
import com.tissotwatches.smartwatch.solar.R
import errors.DfuError
import kotlinx.coroutines.launch

/**
 * What the update screen shows: one of the error, info (a page with an animation), progress or
 * success contents, with the values each of them reads.
 */
data class DfuUiState(
    val isShowErrorContent: Boolean = false,
    val error: DfuError = Unknown,
    val isShowInfoContent: Boolean = false,
    val infoPage: AnimatedPage = AnimatedPage(0, "", ""),
    val isShowProgressContent: Boolean = false,
    /** Percent of the upload, 0 to 100. */
    val progress: Int = 0,
    /** Label above the bar; empty gives the percent label. */
    val text: String = "",
    val disconnect: Boolean = false,
    val initialized: Boolean = false,
    val isShowSuccessContent: Boolean = false,
)

/**
 * The UI state for the view model's current connection state. Read inside composition, so the
 * screen is drawn again whenever the state changes.
 */
val DfuViewModel.uiState: DfuUiState
    @Composable get() = when (val current = state.value as ConnectionState) {
        is Error -> DfuUiState(isShowErrorContent = true, error = current.cause)
        is WaitingConnection -> {
            val dark = isSystemInDarkTheme()
            // The Solar watch (T-Touch Connect) has its own text and animation, every other model
            // the Sport ones.
            val solar = current.watchType == WatchType.FenbetiaTTouchConnect
            val animation =
                if (solar) {
                    if (dark) R.raw.firmware_installation_e32_dark else R.raw.firmware_installation_e32_light
                } else {
                    if (dark) R.raw.firmware_installation_e33_dark else R.raw.firmware_installation_e33_light
                }
            val description =
                stringResource(
                    if (solar) R.string.PairWatchDFUOnWatchScreen_Description_ConnectSolar
                    else R.string.PairWatchDFUOnWatchScreen_Description_ConnectSport,
                )
            DfuUiState(
                isShowInfoContent = true,
                infoPage = AnimatedPage(animation, stringResource(R.string.PairWatchDFUOnWatchScreen_Title), description),
            )
        }
        is ConfigurationInProgress -> {
            val animation = if (isSystemInDarkTheme()) R.raw.onboarding_config_dark else R.raw.onboarding_config_light
            DfuUiState(
                isShowInfoContent = true,
                infoPage =
                    AnimatedPage(
                        animation,
                        stringResource(R.string.PairWatchConfiguringScreen_Title),
                        stringResource(R.string.PairWatchConfiguringScreen_Description),
                    ),
            )
        }
        is ProgressState -> DfuUiState(isShowProgressContent = true, progress = current.progress.toInt())
        is Disconnect -> DfuUiState(isShowProgressContent = true, progress = current.progress.toInt(), disconnect = true)
        is FinishState -> DfuUiState(isShowSuccessContent = true)
        // InitializingState and anything not known yet: the bar runs without a value.
        else -> DfuUiState(isShowProgressContent = true, initialized = true)
    }

/** Starts the update once the watch's battery allows it (30% or more), in the view model's scope. */
fun DfuViewModel.startDfu() {
    viewModelScope.launch { CheckBatteryJob(this@startDfu).run() }
}

/** On each return to the screen: shows the success content when an installed firmware waits for it. */
fun DfuViewModel.onResume() {
    viewModelScope.launch { ShowSuccessInstallCoroutine(this@onResume, null).invoke(this, null) }
}

/** Logs the connection-lost screen once the upload has lost the watch. */
fun DfuViewModel.onConnectionLost() {
    watchStatusSource.logEvent("pair_watch_dfu_connection_lost_screen")
}

/** After a retryable error: back to the initializing state, then the update is started again. */
fun DfuViewModel.retry() {
    updateState(InitializingState.INSTANCE)
    startDfu()
}
