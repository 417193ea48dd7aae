/*
 * A navigation callback for the languages-and-fonts screen, chosen by an integer. 0 opens fonts
 * and 1 opens languages, both passing the fragment's watchId argument. Any other value navigates
 * up.
 */
package feature.languagesfonts

import androidx.navigation.fragment.findNavController
import theme.AppTheme.safeNavigate
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment

internal class LanguagesFontsNavigation(
    private val fragment: LanguagesFontsFragment,
    private val destination: Int
) : () -> Unit {
    override fun invoke() {
        when (destination) {
            0 -> {
                // The controller is looked up when invoke runs, so the fragment must be hosted in
                // a navigation graph at that moment.
                val navController = fragment.findNavController()
                val directions = LanguagesFontsFragmentDirections.actionLanguagesAndFontsFragmentToFonts(
                    fragment.args.watchId,
                )
                // Only the navigate call goes through safeNavigate. The controller and directions
                // are resolved before it, outside that wrapper.
                safeNavigate { navController.navigate(directions) }
            }
            1 -> {
                val navController = fragment.findNavController()
                val directions = LanguagesFontsFragmentDirections.actionLanguagesAndFontsFragmentToLanguages(
                    fragment.args.watchId,
                )
                safeNavigate { navController.navigate(directions) }
            }
            else -> fragment.findNavController().navigateUp()
        }
    }
}
