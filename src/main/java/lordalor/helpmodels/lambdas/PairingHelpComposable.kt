/*
 * Compose content for the pairing help models screen: any non-zero branch wraps the screen layout
 * around a branch-0 instance, which draws the fragment's HelpContent.
 */
package lordalor.helpmodels.lambdas

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.lordaLor.helpmodels.PairingHelpModelsFragment
import app.ui.screens.ScreenComposables.ScreenLayout as Screen

class PairingHelpComposable(private val fragment: PairingHelpModelsFragment, private val branch: Int) {
    @Composable
    fun composeContent() {
        when (branch) {
            0 -> fragment.HelpContent()
            else -> Screen(developerModeRepository = fragment.developerModeRepository) {
                PairingHelpComposable(fragment, 0).composeContent()
            }
        }
    }
}
