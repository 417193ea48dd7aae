/*
 * A composable lambda that draws one of two fragment panels. Any variant other than 0, negative
 * values included, gets the loading panel.
 */
package feature.languagesfonts

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment

/** Shows the error panel (variant 0) or the loading panel. */
internal class FragmentPanelContent(
    private val fragment: LanguagesFontsFragment,
    private val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Because of the else branch, only the exact value 0 selects the error panel.
        when (variant) {
            0 -> fragment.ErrorContent()
            else -> fragment.LoadingContent()
        }
    }
}
