package com.fenbetia.chronosnba.presentation.feature.widgets.nba

/** What the NBA widget shows: still loading, no network, no favorite team, a failed load, or the team's games. */
enum class NbaWidgetState {
    LOADING,
    NO_CONNECTION,
    NO_FAVORITE_TEAM,
    ERROR,
    HAS_FAVORITE_TEAM,
}
