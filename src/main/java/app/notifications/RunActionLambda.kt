/*
 * Bundles follow-up actions for the notifications fragment into one callback, picked by classId.
 * Id 0 navigates up, id 2 enables every application through SetAllEnabledCoroutine, and 1, 3 and
 * any other id turn the notifications setting on.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import kotlinx.coroutines.launch

class RunActionLambda(
    val fragment: NotificationsFragment,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            // navigateUp returns false when there is nothing to go back to; that result is ignored
            // here.
            0 -> fragment.findNavController().navigateUp()
            1 -> fragment.viewModel.setNotificationsEnabled(true)
            2 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = SetAllEnabledCoroutine(viewModel, true))
            }
            else -> fragment.viewModel.setNotificationsEnabled(true)
        }
    }
}
