/*
 * Navigates the fragment's nav controller to the one stored destination when invoked. The case
 * index is kept, but every value reaches the same navigate call.
 */
package app.mainsettings.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment

class NavigateAction(private val fragment: MainSettingsFragment, private val action: NavDirections, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            else -> {
                fragment.findNavController().navigate(action)
            }
        }
    }
}
