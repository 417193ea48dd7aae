/*
 * Holds a fragment, a UI state and a variant number, so a later composition renders
 * fragment.dorviRixContent for variant 0 and fragment.dorviRixScreen for any other value.
 */
package app.dorvirix

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment

internal class DorviRixContentLambda(
    private val fragment: DorviRixFragment,
    private val uiState: DorviRixUiState,
    private val variant: Int
    ) {

    @Composable
    fun render() {
        when (variant) {
            0 -> fragment.dorviRixContent(uiState)
            else -> fragment.dorviRixScreen(uiState)
        }
    }
}
