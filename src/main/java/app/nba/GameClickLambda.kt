package app.nba

import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel

/**
 * Holds the view model, game and kind only, so constructing one runs no code.
 */
class GameClickLambda(
    private val viewModel: NbaViewModel,
    private val game: ScheduleGame,
    private val kind: Int
) : Function0<Unit> {
    // Clicking a game has no effect for either kind
    override fun invoke() = Unit
}
