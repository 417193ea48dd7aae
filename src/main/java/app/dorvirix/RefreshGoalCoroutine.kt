/*
 * A coroutine body that copies the UI state's selected card index into the repository. It skips
 * the call when the repository already holds that index.
 */
package app.dorvirix

import app.home.HomeRepository
import kotlinx.coroutines.CoroutineScope

class RefreshGoalCoroutine(
    private val state: DorviRixUiState,
    private val tracker: HomeRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val target = state.selectedCardIndex
        // The repository value is cast to Number, so a non-numeric value throws here.
        val current = (tracker.selectedIndexState.value as Number).toInt()
        if (target == current) {
            return
        }
        tracker.selectIndex(state.selectedCardIndex)
    }
}
