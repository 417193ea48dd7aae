package app.dashboard

import app.teams.NbaWidgetViewModel
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction

/**
 * What a tap on the NBA card opens (schedule, standings, statistics, team selection or nothing),
 * under the name WidgetFunctionReference sets it by; the dashboard's router reads it.
 */
var NbaWidgetViewModel.onClick: OnClickAction
    get() = selectedAction
    set(value) {
        selectedAction = value
    }
