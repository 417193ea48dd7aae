package com.fenbetia.chronosnba.presentation.feature.nba

/**
 * The standings tabs, in tab order. The order matters: the standings screen shows the first
 * conference's list for the first entry, the second's for the second and the static list for the
 * third.
 */
enum class StandingsType {
    CONFERENCES,
    DIVISION,
    PLAYOFF
}
