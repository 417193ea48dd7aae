package com.fenbetia.chronosnba.presentation.feature.widgets.nba

/**
 * Where a tap on the dashboard's NBA widget leads: one of the NBA screen's tabs (schedule,
 * standings, statistics), the team selection, or nowhere (DISABLED).
 */
enum class OnClickAction {
    GO_TO_SCHEDULE,
    GO_TO_STANDINGS,
    GO_TO_STATISTICS,
    GO_TO_TEAM_SELECTION,
    DISABLED,
}
