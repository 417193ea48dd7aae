package com.fenbetia.chronosnba.domain.model.nba

/**
 * Round of the NBA playoffs, with the round number the NBA data feed uses (backEndRoundNumber).
 */
enum class NbaPlayoffRound(val backEndRoundNumber: Int) {
    FIRST_ROUND(1),
    CONFERENCE_SEMIFINALS(2),
    CONFERENCE_FINALS(3),
    FINALS(4)
}
