/*
 * A state reducer shared by two screens. Kind 0 sets NbaUiState.standingGame from the two lists,
 * and other kinds store them in TimersUiState as watchList and timers. The input must match the
 * kind, or the cast fails.
 */
package app.nba

import app.timers.TimersUiState

class StateUpdateLambda(
    private val passedTeamWithNextGame: List<Any?>,
    private val favoriteTeamWithNextGame: List<Any?>,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) = when (kind) {
        0 -> (it as NbaUiState).copy(standingGame = StandingGame(
            passedTeamWithNextGame,
            favoriteTeamWithNextGame
        ))
        else -> (it as TimersUiState).copy(
            watchList = passedTeamWithNextGame,
            timers = favoriteTeamWithNextGame
        )
    }
}
