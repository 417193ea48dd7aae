/*
 * Turns a numeric action id into a no-argument callback on the activity's view model. Depending on
 * the id, it updates the UI state, records a skipped app-compat update, closes the location or
 * live-game dialog, or starts work on a coroutine. Ids 0 to 8 are matched one by one, and any
 * other id falls through to the fake-game simulation.
 */
package app.main

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.login.UiMutator
import app.utils.DispatchUtils
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivityAction(private val activity: MainActivity, private val actionId: Int) : () -> Unit {
    override operator fun invoke() = when (actionId) {
        // Ids 0 and 2 both set loading unless the activity is in restricted mode. Id 0 also
        // records the skip, which resets the compatibility prompt.
        0 -> {
            activity.apply {
                if (!DispatchUtils.isInRestrictedMode(this)) {
                    viewModel.updateState(UiMutator.setUiLoadingTrue)
                }
                viewModel.skipAppCompatUpdate()
            }
            Unit
        }
        1 -> {
            activity.viewModel.skipAppCompatUpdate()
            Unit
        }
        2 -> {
            activity.apply {
                if (!DispatchUtils.isInRestrictedMode(this)) {
                    viewModel.updateState(UiMutator.setUiLoadingTrue)
                }
            }
            Unit
        }
        3 -> {
            activity.viewModel
                .updateState(UiMutator.clearUiErrorState)
            Unit
        }
        4 -> {
            val viewModel = activity.viewModel
            // The confirmation is read here, before it is cleared below. In the reverse order it
            // would be null and the task would never launch.
            viewModel.bottomSheetState.value.liveGameConfirmation?.let {
                viewModel.viewModelScope.launch(
                    viewModel.ioDispatcher,
                    block = LiveGameConfirmationTask(viewModel, it, null)
                )
            }
            activity.viewModel.updateState { it.copy(liveGameConfirmation = null) }
        }
        5 -> {
            activity.viewModel
                .updateState { it.copy(liveGameConfirmation = null) }
            Unit
        }
        6 -> {
            activity.viewModel.onDismissed()
            Unit
        }
        7 -> {
            activity.apply {
                viewModel.onDismissed()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            Unit
        }

        8 -> {
            activity.apply {
                viewModel.onDismissed()
            }
            Unit
        }
        else -> {
            // This runs on a new scope that is not tied to the view model, so the simulation keeps
            // going if the view model is cleared. It follows the game, then does four refreshes
            // each followed by a 5 s delay, about 20 s in all.
            val viewModel = activity.viewModel
            CoroutineScope(viewModel.ioDispatcher).launch {
                viewModel.simulateFakeGames()
            }
            Unit
        }
    }
}
