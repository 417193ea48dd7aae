/*
 * Composable entry that hands the fragment, state delegate and state handler straight to
 * TimezonesListFragment.renderState, adding no layout of its own.
 */
package app.timezone.ui

import androidx.compose.runtime.Composable
import app.timezone.state.StateDelegate
import app.timezone.state.StateHandler
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment

@Composable
fun TimezoneListContent(
    fragment: TimezonesListFragment,
    stateDelegate: StateDelegate,
    stateHandler: StateHandler
) {
    TimezonesListFragment.renderState(fragment, stateDelegate, stateHandler)
}
