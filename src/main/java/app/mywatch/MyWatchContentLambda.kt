/*
 * Composable that draws the my-watch screen by kind. Kind 0 reads the view model's current UI
 * state and passes it to MyWatchContent; any other kind wraps a kind-0 instance in ScreenScaffold
 * with the fragment's background image.
 */
package app.mywatch

import androidx.compose.runtime.Composable
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment

internal class MyWatchContentLambda(
    private val fragment: MyWatchFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val uiState = fragment.viewModel.getUiState()

                fragment.MyWatchContent(uiState)
            }

            else -> ScreenComposables.ScreenScaffold(
                backgroundImage = fragment.backgroundImage(),
                content = { MyWatchContentLambda(fragment, 0)() },
            )
        }
    }
}
