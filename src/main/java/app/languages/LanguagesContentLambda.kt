/*
 * Forwards a recomposition request to one of two LanguagesFragment render methods, chosen by the
 * id, passing the stored UI state and stored flags. The changed value p2 the composer passes in is
 * not used, so every call rebuilds its flags from the stored label.
 */
package app.languages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesFragment

/**
 * Recomposition callbacks of the [LanguagesFragment] composables.
 *
 * case 0: recomposes [LanguagesFragment.renderLanguagesScreen]
 * other cases: recomposes [LanguagesFragment.renderLanguagesContent]
 */
class LanguagesContentLambda(
    private val `$reason`: LanguagesFragment,
    private val `$viewModel`: LanguagesUiState,
    private val `$label`: Int,
    private val `$id`: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int): Unit {
        val composer = p1
        val id = `$id`
        val label = `$label`
        val reason = `$reason`
        val viewModel = `$viewModel`
        when (id) {
            0 -> {
                // The lowest bit is set before updateChangedFlags, so a stored label of 8 goes in
                // as 9, and 9 stays 9.
                val updatedFlags = updateChangedFlags(label or 1)
                reason.renderLanguagesScreen(viewModel, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = updateChangedFlags(label or 1)
                reason.renderLanguagesContent(viewModel, composer, updatedFlags)
            }
        }
        return Unit
    }
}
