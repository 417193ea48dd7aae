/*
 * Builds the screen: LanguagesFontsScreen puts an AppScaffold around LanguagesFontsScreenContent,
 * which renders the view model's current UI state.
 */
package feature.languagesfonts

import androidx.compose.runtime.Composable
import app.components.AppScaffold
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment

internal class LanguagesFontsScreenContent(
    private val fragment: LanguagesFontsFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is read at each composition rather than captured at construction. This lets
        // one instance render whatever state is current.
        fragment.RenderContent(fragment.viewModel.uiState.value)
    }
}

/** Wraps the screen content in the app scaffold. */
internal class LanguagesFontsScreen(
    private val fragment: LanguagesFontsFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppScaffold(
            state = fragment.scaffoldState(),
            content = LanguagesFontsScreenContent(fragment),
        )
    }
}
