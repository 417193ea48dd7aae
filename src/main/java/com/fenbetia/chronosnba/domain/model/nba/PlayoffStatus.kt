package com.fenbetia.chronosnba.domain.model.nba

/**
 * A team's playoff standing, with the string the NBA data feed uses (backendValue).
 */
enum class PlayoffStatus(val backendValue: String) {
    CLINCHED("clinched"),
    ELIMINATED("eliminated")
}
