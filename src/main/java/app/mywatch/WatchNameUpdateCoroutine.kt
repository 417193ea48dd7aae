package app.mywatch

import app.login.UiMutator
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import kotlinx.coroutines.flow.first

internal suspend fun watchNameUpdateCoroutine(
    viewModel: MyWatchViewModel,
    owner: WatchNameChangeOnDone,
) {
    // The name is trimmed before the checks, so a name of only spaces is rejected as blank.
    val name = owner.nameText.trim().toString()

    if (name.isBlank()) {
        viewModel.updateUiState(UiMutator.resetAnimationState)
    } else if (viewModel.watches.any { it.observeDistance().first() == name }) {
        viewModel.updateUiState(UiMutator.resetAnimationState)
    } else {
        viewModel.watchSettingsRepository.trackWatchEvent(
            "watch_name_updated",
            viewModel.watchId.watchId,
            mapOf(),
        )
        viewModel.repository.saveWatchName(viewModel.getUiState().watch.serialNumber, viewModel.watchId.watchId, name)
        viewModel.updateUiState { it.copy(watchName = name) }
    }
}
