package app.mywatch

import app.alarm2.WatchState
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel

/**
 * Puts the watch's password status, font transfer, eco mode and automatic sleep into the hub's state:
 * the loaded [watch] with the three flags, and the font transfer view.
 */
class WatchStateCombiner(
    private val viewModel: MyWatchViewModel,
    private val watch: WatchState,
) : suspend (Any?, Any?, Boolean, Boolean) -> Unit {
    override suspend fun invoke(password: Any?, fontView: Any?, ecoMode: Boolean, autoSleep: Boolean) {
        val shown = WatchState(watch.name, watch.macAddress, watch.connectionStateAppFlow, watch.fontTransferring,
            watch.batteryLevel, watch.isFavorite, password == PasswordStatus.ENABLED, autoSleep, ecoMode,
            watch.watchId, watch.fwVersion, watch.watchType, watch.associationDate)
        viewModel.updateUiState { state: MyWatchUiState ->
            state.copy(watch = shown, fontView = fontView as? FontTransferState2 ?: state.fontView)
        }
    }
}
