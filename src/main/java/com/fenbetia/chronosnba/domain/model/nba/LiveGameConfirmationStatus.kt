package com.fenbetia.chronosnba.domain.model.nba

/**
 * State of the live-game confirmation shown to the user.
 */
enum class LiveGameConfirmationStatus {
    NO_GAME,
    GAME_TO_FOLLOW,
    GAME_FOLLOWED,
    GAME_OVER
}
