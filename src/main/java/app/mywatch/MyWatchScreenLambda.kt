/*
 * Composable picked by kind: 0 draws the fragment's ScreenContent, and any other value draws its
 * ScreenOverlay.
 */
package app.mywatch

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment

internal class MyWatchScreenLambda(
    private val fragment: MyWatchFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> fragment.ScreenContent()
            else -> fragment.ScreenOverlay()
        }
    }
}
