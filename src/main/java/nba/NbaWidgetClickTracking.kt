package nba

import app.teams.NbaOpenedTracker
import app.teams.NbaWidgetViewModel
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction
import kotlinx.coroutines.CoroutineScope

/** Logs a tap on the NBA card (what it opens), launched beside the navigation. */
class NbaWidgetClickTracking(private val action: OnClickAction, private val viewModel: NbaWidgetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NbaOpenedTracker(action, viewModel).track()
    }
}
