package com.fenbetia.chronosnba.domain.model.nba

/**
 * Status of an NBA game, with the string the NBA data feed uses for it (remoteValue).
 */
enum class GameStatus(val remoteValue: String) {
    CREATED("created"),
    SCHEDULED("scheduled"),
    IN_PROGRESS("inprogress"),
    HALF_TIME("halftime"),
    COMPLETE("complete"),
    CLOSED("closed"),
    CANCELLED("cancelled"),
    DELAYED("delayed"),
    POSTPONED("postponed"),
    UNKNOWN("unknown");

    /** The game has not started yet. */
    fun gameScheduled(): Boolean = this == CREATED || this == SCHEDULED || this == DELAYED

    /** The game is being played (half time included). */
    fun gameInProgress(): Boolean = this == IN_PROGRESS || this == HALF_TIME

    /** The game is over or will not be played. */
    fun gameOver(): Boolean = this == COMPLETE || this == CLOSED || this == CANCELLED || this == POSTPONED

    companion object {
        /** The status whose feed string is [value] (case ignored); UNKNOWN when none is. */
        @JvmStatic
        fun fromRemoteValue(value: String?): GameStatus =
            entries.firstOrNull { it.remoteValue.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
