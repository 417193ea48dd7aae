package feature.languagesfonts

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment

/** Shows the given state as progress content (variant 0) or as a progress label. */
internal class FragmentItemContent(
    private val fragment: LanguagesFontsFragment,
    private val state: Int,
    private val variant: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Both branches get the same state integer; only 0 picks the progress content, anything
        // else the label.
        when (variant) {
            0 -> fragment.ProgressContent(state)
            else -> fragment.ProgressLabel(state)
        }
    }
}
