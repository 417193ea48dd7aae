/*
 * Draws the alarm fragment's Compose content in one of two modes; any nonzero mode wraps the plain
 * mode-0 rendering in the fragment's screen layout.
 */
package alarm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import screen.AppScreenLayout

class AlarmFragmentLambda(
    private val fragment: AlarmFragment,
    private val mode: Int,
) {

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.renderContentColumn(
                    fragment.viewModel.alarmsState.collectAsState().value,
                )
            }

            else -> {
                AppScreenLayout(screenHost = fragment.screenHost()) {
                    // Recursing with mode 0 keeps the layout wrapper from nesting itself again.
                    AlarmFragmentLambda(fragment, 0)()
                }
            }
        }
    }
}
