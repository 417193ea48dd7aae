package app.callbacks

import app.nba.NbaUiState
import app.nba.parcel.NbaTeam
import org.joda.time.DateTime
import screens.isConnected
import webview.WebViewErrorState
import webview.WebViewUiState
import webview.WebViewViewModel

/**
 * State updates sharing one class; [kind] selects which one runs on the state it is given, and
 * first, second and third hold the values it captured.
 *
 * 22: the login web view failed to load; first is its view model, second the error code (or null)
 * and third the description (or null). The loader flag is kept; the error records them with
 * whether the phone is online now.
 *
 * 23: the NBA screen's favourite team and month; first is the team, second the current date and
 * third the month label.
 */
@Suppress("UNCHECKED_CAST")
class BranchingLambda<T>(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : (T) -> T {

    override fun invoke(state: T): T = when (kind) {
        22 -> {
            val viewModel = first as WebViewViewModel
            WebViewUiState(
                (state as WebViewUiState).showLoader,
                WebViewErrorState(viewModel.connectivityManager.isConnected, second as Int?, third as String?),
            )
        }
        23 -> {
            val team = first as NbaTeam
            // The team's name is shown as "market name", as the standings list writes it.
            val teamName = if (team.market != null && team.name != null) "${team.market} ${team.name}" else team.name
            (state as NbaUiState).copy(
                favoriteTeamId = team.teamId,
                favoriteTeamName = teamName,
                currentMonthDateTimeSchedule = second as DateTime,
                currentMonthSchedule = third as String,
            )
        }
        else -> throw IllegalStateException("BranchingLambda: no update of kind $kind")
    } as T
}
