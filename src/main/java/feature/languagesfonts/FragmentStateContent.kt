package feature.languagesfonts

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment

/** Shows the given state either as the full content (variant 0) or as the fonts section. */
internal class FragmentStateContent(
    private val fragment: LanguagesFontsFragment,
    private val uiState: LanguagesFontsUiState,
    private val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only 0 selects the full content; every other value, negatives included, falls through to
        // the fonts section.
        when (variant) {
            0 -> fragment.RenderContent(uiState)
            else -> fragment.FontsSection(uiState)
        }
    }
}
