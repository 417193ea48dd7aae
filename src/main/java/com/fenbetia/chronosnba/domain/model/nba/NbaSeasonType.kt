package com.fenbetia.chronosnba.domain.model.nba

/**
 * Part of the NBA season a game belongs to, with the code the NBA data feed uses (backEndValue).
 */
enum class NbaSeasonType(val backEndValue: String) {
    PRE_SEASON("PRE"),
    REGULAR_SEASON("REG"),
    PLAY_IN_TOURNAMENT("PIT"),
    PLAYOFFS("PST")
}
