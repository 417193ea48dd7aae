package app.chrono

import activitylist.ui.ActivityStateSelector
import chrono.ChronoLog
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel

/**
 * Rafraîchit le chrono via le cas d'usage puis met à jour l'état de l'écran.
 */
suspend fun ChronoListViewModel.refreshChronoListJob(refreshedChrono: ChronoLog) {
    // The refresh runs before the UI update, so the screen state reflects the refreshed chrono.
    chronoUseCase.unitRepository.refresh(refreshedChrono)

    updateUiState(ActivityStateSelector.PROFILE_COPY_SELECTOR)
}
