package app.almeza

import app.track.points.ActivitySummary
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the last-activity card's activity already has its way-points on the phone: the
 * activity is read again from the store, and the card shows it as stored (the other fields of
 * the card's state are kept). An activity no longer stored leaves the card unchanged.
 */
class SettingsCoroutine(
    private val viewModel: OutrackWidgetViewModel,
    private val activity: ActivitySummary,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stored = viewModel.activitySessionRepository.getActivity(activity.id) ?: return
        val current = viewModel.uiState.value as OutrackWidgetUIState
        viewModel.uiState.value = OutrackWidgetUIState(
            current.state,
            current.isSelected,
            current.unitProvider,
            stored,
            current.userCountryCode,
        )
    }
}
