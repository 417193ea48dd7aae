package app.dashboard

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import app.releasenote2.ReleaseNoteCheck
import app.compose.text.FlowUtils

class DashboardFlowCollector(private val model: DashboardViewModel) {
    suspend fun run() {
        val state = model.releaseNoteState
        val check = ReleaseNoteCheck(0, null)
        // Each combined value of the two release-note flags and the check is delivered to
        // ConnectionFlagCollector.
        val flow = FlowUtils.combine<Any?, Any?, Any?>(state.dismissedState, state.shownState, check)
        flow.collect(ConnectionFlagCollector(model, 1))
    }
}
