// Names the screen-content router (ScreenContentLambda) reads under their decompiled forms: the
// My Watch UI state's fields, Modifier.then, and the firmware-update screen's content.
package app.blob.dev

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.alarm2.WatchState
import app.nba.NbaUiState
import app.nba.parcel.StandingHeader
import app.nba.parcel.StandingLine
import app.mywatch.MyWatchUiState
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel
import com.fenbetia.chronosnba.presentation.feature.dfu.uiState
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import app.internal.ConferenceStandingsList
import app.internal.StandingsScreen
import app.internal.StaticStandingsList
import app.internal.TeamStandingRow
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import kotlinx.coroutines.flow.Flow

/** The watch the My Watch screen shows. */
internal val MyWatchUiState.a: WatchState get() = watch

/** Whether the watch name typed is valid. */
internal val MyWatchUiState.b: Boolean get() = isWatchNameValid

/** The watch's name. */
internal val WatchState.a: Flow<String> get() = name

/** The watch's connection state. */
internal val WatchState.c: Flow<ConnectionStateApp> get() = connectionStateAppFlow

/** Modifier.then: this modifier followed by [other]. */
internal fun Modifier.o(other: Modifier): Modifier = then(other)

/**
 * The firmware-update screen for [viewModel]'s state, in explicit-composer form: the error, info,
 * progress or success content, checked in that order (as the fragment's own content).
 */
@Suppress("UNCHECKED_CAST")
internal fun DfuFragment.DfuContent(viewModel: DfuViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        val state = viewModel.uiState
        if (state.isShowErrorContent) {
            ShowErrorContent(error = state.error)
        } else if (state.isShowInfoContent) {
            ShowInfoContent(page = state.infoPage)
        } else if (state.isShowProgressContent) {
            ShowDfuContent(
                progressChange = { state.progress },
                textChange = { state.text },
                disconnect = { state.disconnect },
                initialized = { state.initialized },
            )
        } else if (state.isShowSuccessContent) {
            ShowSuccessContent()
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * gb.a_2.r: the standings of [uiState] under their tabs; a tab chosen becomes the view model's
 * selected standings index and type.
 */
@Suppress("UNCHECKED_CAST")
internal fun gb.a_2.r(uiState: NbaUiState, viewModel: NbaViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        StandingsScreen(uiState) { index, type ->
            viewModel.updateState { current -> current.copy(selectedStandingsIndex = index, standingsType = type) }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** app.internal.j_2.o: one team's line of the standings at rank [rank]. */
@Suppress("UNCHECKED_CAST")
internal fun app.internal.j_2.Companion.o(rank: String, team: StandingLine, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { TeamStandingRow(rank, team) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** app.internal.j_2.h: the standings list of [teams] in the column [scope]. */
@Suppress("UNCHECKED_CAST")
internal fun app.internal.j_2.Companion.h(scope: ColumnScope, teams: List<*>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { with(scope) { ConferenceStandingsList(teams as List<StandingHeader>) } }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * com.bumptech.glide.d.t: the standings list [uiState]'s standings type picks, in the column
 * [scope]: conferences, divisions or the static list.
 */
@Suppress("UNCHECKED_CAST")
internal fun com.bumptech.glide.d.t(scope: ColumnScope, uiState: NbaUiState, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        with(scope) {
            val standings = uiState.standingGame
            when (uiState.standingsType.ordinal) {
                0 -> ConferenceStandingsList(standings.conferenceList as List<StandingHeader>)
                1 -> ConferenceStandingsList(standings.divisionList as List<StandingHeader>)
                2 -> StaticStandingsList()
                else -> Unit
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
