package app.languages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesFragment
import app.ui.screens.ScreenComposables
/**
 * Composable content of [LanguagesFragment].
 *
 * case 0: renders the languages content for the current UI state
 * other cases: renders the screen that wraps the case 0 content
 *
 * Both skip to the group end when nothing changed and the composer is skipping.
 */
class LanguagesScreenLambda(
    private val `$reason`: LanguagesFragment,
    private val `$id`: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int): Unit {
        val composer = p1
        val changed = p2
        val id = `$id`
        val reason = `$reason`
        if (id == 0) {
            // Skips only when the flags report no changed and no forced input and the composer
            // allows skipping. Otherwise the content is rendered from the latest uiState value.
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                reason.renderLanguagesContent(reason.viewModel.uiState.value, composer, 72)
            }
        } else {
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The case 0 content is wrapped in a tracked composableLambda with a fixed key, so
                // its group stays the same across recompositions.
                ScreenComposables.Screen(false, null, null, 0L, null,
                    reason.contentColor(), composableLambda(composer, 888141856, true, LanguagesScreenLambda(reason, 0)),
                    composer, 1835008, 31)
            }
        }
        return Unit
    }
}
