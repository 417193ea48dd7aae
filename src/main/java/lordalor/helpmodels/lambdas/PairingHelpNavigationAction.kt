/*
 * Deferred navigation that, when invoked, navigates the fragment's nav controller with the stored
 * directions; both branches do the same, so the branch never changes the result.
 */
package lordalor.helpmodels.lambdas

import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.lordaLor.helpmodels.PairingHelpModelsFragment

class PairingHelpNavigationAction(private val fragment: PairingHelpModelsFragment, private val action: ActionPairingWatchToHelpInfo, private val branch: Int) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> fragment.findNavController().navigate(action)
            else -> fragment.findNavController().navigate(action)
        }
    }
}
