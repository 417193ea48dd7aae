/*
 * Handles the watch screen's clicks, with one handler instance per action index. Each run picks
 * one branch: ring the watch, go back, navigate with the screen's watchId, launch a view model
 * job, or show progress or a dialog. Every navigation is built from fragment.args.watchId and
 * passed through NavigationGuard.runSafely as a NavigateAction.
 */
package app.mywatch

import androidx.lifecycle.viewModelScope
import app.navigation.NavigationGuard
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import kotlinx.coroutines.launch

/** Click handlers of the watch screen, selected by [actionIndex]. */
internal class MyWatchFragmentActions(
    private val fragment: MyWatchFragment,
    private val actionIndex: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        // Any index not listed, including negatives, reaches the dialog branch.
        when (actionIndex) {
            0 -> {
                fragment.viewModel.ringWatch(true)
            }
            1 -> {
                // Goes back through the activity's dispatcher, so registered back callbacks run
                // too.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                val watchId = fragment.args.watchId
                val direction = WatchOverviewDirection(watchId)
                // The trailing integer differs per destination: 0, 3, 1 and 4.
                NavigationGuard.runSafely(NavigateAction(fragment, direction, 0))
            }
            3 -> {
                val watchId = fragment.args.watchId
                val direction = WatchDetailsDirection(watchId)
                NavigationGuard.runSafely(NavigateAction(fragment, direction, 3))
            }
            4 -> {
                val model = fragment.viewModel
                // Launched in viewModelScope, so the job runs in the view model's scope rather
                // than the fragment's.
                model.viewModelScope.launch(block = WatchActionJob(model))
            }
            5 -> {
                val watchId = fragment.args.watchId
                val direction = WatchSetupDirection(watchId, false)
                NavigationGuard.runSafely(NavigateAction(fragment, direction, 1))
            }
            6 -> {
                val watchId = fragment.args.watchId
                val direction = WatchInfoDirection(watchId)
                NavigationGuard.runSafely(NavigateAction(fragment, direction, 4))
            }
            7 -> {
                // Posts the progress change to the UI thread.
                fragment.requireActivity().runOnUiThread { fragment.showProgress(true) }
            }
            else -> {
                fragment.showDialog(true)
            }
        }
    }
}
