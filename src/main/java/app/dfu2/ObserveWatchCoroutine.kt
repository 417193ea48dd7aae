/*
 * Suspending block that publishes a WatchState built from the session's observers and identifiers.
 * It then collects the session's step flow into the view model's collector with kind 1.
 */
package app.dfu2

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel
import app.device.DeviceSession
import app.alarm2.WatchState
import kotlinx.coroutines.CoroutineScope

class ObserveWatchCoroutine(private val viewModel: DfuSettingsViewModel, private val watch: DeviceSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val st = viewModel.getUiState().watch
        // Assigned before collecting begins, so the UI holds the session's flows before any step
        // value arrives.
        st.value = WatchState(
            watch.observeDistance(),
            watch.getSerialNumber2(),
            watch.observeSteps(),
            viewModel.setFontUseCase.observeUploadState(watch),
            watch.observeBatteryLevel(),
            watch.observeDeviceInfo(),
            false, false, false,
            watch.getSerialNumber(),
            watch.observeHealth(),
            watch.getWatchType(),
            0L
        )
        // Suspends here for as long as the step flow stays active.
        watch.observeSteps().collect(DfuSettingsFlowCollector(viewModel, 1))
    }
}
