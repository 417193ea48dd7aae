/*
 * Renders the screen section: arg 0 shows ScreenContent directly, and any other value wraps it in
 * a ScreenContainer configured by the fragment.
 */
package app.caldalor

import androidx.compose.runtime.Composable
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment

internal class CaldaLorSection(
    private val fragment: CaldaLorFragment,
    private val arg: Int,
) {

    @Composable
    fun renderSection(): Unit =
        if (arg == 0) {
            fragment.ScreenContent()
        } else {
            ScreenComposables.ScreenContainer(config = fragment.screenConfig()) {
                // Passing arg 0 here ends the recursion after a single wrap.
                CaldaLorSection(fragment, 0).renderSection()
            }
        }

}
