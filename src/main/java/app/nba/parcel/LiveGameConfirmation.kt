package app.nba.parcel

import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import com.fenbetia.chronosnba.domain.model.nba.LiveGameConfirmationStatus

/**
 * Outcome of accepting a live-game notification (app.sync7.LiveGameFollowing.followGame): the
 * game and its two teams, the game's status, whether it can be followed on a watch
 * ([confirmationStatus]) and whether it is the test devices' fake game ([isTestDevice]).
 */
data class LiveGameConfirmation(
    val gameId: String,
    val homeTeamId: String,
    val awayTeamId: String,
    val status: GameStatus,
    val confirmationStatus: LiveGameConfirmationStatus,
    val isTestDevice: Boolean = false,
)
