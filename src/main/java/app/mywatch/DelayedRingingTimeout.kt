package app.mywatch

import app.login.UiMutator
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits five seconds, then resets the toggle state of the screen. */
internal class DelayedRingingTimeout(
    private val fragment: MyWatchFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Five seconds; if the scope is cancelled first, the reset never runs.
        delay(5000L)
        fragment.viewModel.updateUiState(UiMutator.resetToggleState)
    }
}
