/*
 * Wraps a navigation to fixed directions as a no-argument callback. Invoking it navigates the
 * fragment's NavController to the destination whatever the classId.
 */
package app.notifications

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment

class NavigateActionLambda(
    private val fragment: NotificationsFragment,
    private val destination: NavDirections,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(destination)
    }
}
