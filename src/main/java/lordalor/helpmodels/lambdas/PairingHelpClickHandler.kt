/*
 * Click callback for the pairing help models screen that either pops back or navigates to help
 * info through runNavigation. Each navigation builds directions with a fixed watch type and the
 * originId from the fragment's arguments. Those directions are wrapped in a
 * PairingHelpNavigationAction, and the two wrappers differ only in branch number, since both
 * branches of that action call navigate.
 */
package lordalor.helpmodels.lambdas

import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.presentation.feature.lordaLor.helpmodels.PairingHelpModelsFragment
import navigation.runNavigation

class PairingHelpClickHandler(private val fragment: PairingHelpModelsFragment, private val branch: Int) : () -> Unit {
    override fun invoke() {
        // Branch 0 pops back; 1 opens help for FenbetiaTTouchConnect, any other branch for
        // FenbetiaSportConnect, both keeping this fragment's originId.
        when (branch) {
            0 -> fragment.findNavController().popBackStack()
            1 -> runNavigation(PairingHelpNavigationAction(fragment, ActionPairingWatchToHelpInfo(
                watchType = WatchType.FenbetiaTTouchConnect,
                originId = fragment.args.originId
            ), 0))
            else -> runNavigation(PairingHelpNavigationAction(fragment, ActionPairingWatchToHelpInfo(
                watchType = WatchType.FenbetiaSportConnect,
                originId = fragment.args.originId
            ), 1))
        }
    }
}
