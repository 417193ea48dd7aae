/*
 * Draws the timezone list screen: kind 0 renders the body directly, and any other kind wraps a new
 * kind-0 instance in the app's screen frame using the fragment's RTL setting.
 */
package app.timezone.ui

import androidx.compose.runtime.Composable
import app.timezone2.AddTimezoneUIState
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import gb.DispatchUtils
import app.ui.screens.ScreenComposables
class TimezonesListContent(
    private val fragment: TimezonesListFragment,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                // The delegate's UI state is collected as Compose state, so the loader and state
                // rendering recompose when it changes, and both cast it to AddTimezoneUIState.
                val state = DispatchUtils.collectAsState(fragment.getViewModel().timezoneDelegate.uiState)
                fragment.renderContent(fragment.getViewModel())
                fragment.renderLoader(state.value as AddTimezoneUIState)
                fragment.renderState(fragment.getViewModel().timezoneDelegate, state.value as AddTimezoneUIState)
            }

            else -> {
                ScreenComposables.Screen(
                    isRtl = fragment.isRtl(),
                    content = {
                        TimezonesListContent(fragment, 0).renderContent()
                    },
                )
            }
        }
    }
}
