/*
 * Chooses the fragment's composable: arg 0 shows Content, and any other value shows ScreenContent.
 */
package app.caldalor

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment

internal class CaldaLorContent(
    private val fragment: CaldaLorFragment,
    private val arg: Int,
) {

    @Composable
    fun renderContent() = if (arg == 0) {
        fragment.Content()
    } else {
        fragment.ScreenContent()
    }
}
