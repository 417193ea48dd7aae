package com.fenbetia.chronosnba.presentation.feature.nba

/** The cards of the NBA screen, in tab order: the schedule, the standings and the statistics. */
enum class CardType {
    SCHEDULE,
    STANDINGS,
    STATISTICS
}
