/*
 * Composable body for the fonts screen, chosen by kind. Kind 0 draws the font list from the view
 * model's current uiState, and any other kind draws the screen scaffold whose content is a fresh
 * kind 0 instance.
 */
package fontsettings.nav

import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsFragment
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.ui.screens.ScreenComposables
class FontsContent(
    private val fragment: FontsFragment,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer may skip
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // uiState.value is read on each run, so a recomposition shows whatever state
                // FontListLoader last set.
                fontsettings.nav.FontsContent(fragment.viewModel.uiState.value, composer, 72)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Wraps the font list (kind 0) in the screen layout
                ScreenComposables.ScreenScaffold(false, null, null, 0L, null, fragment.developerModeRepository, ya.a_2.B(composer, -733095447, FontsContent(fragment, 0)), composer, 1835008, 31)
            }
        }
    }
}
