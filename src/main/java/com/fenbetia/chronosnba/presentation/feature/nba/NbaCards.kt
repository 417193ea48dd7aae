package com.fenbetia.chronosnba.presentation.feature.nba

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.nba.MonthNavigationLambda
import app.nba.NbaUiState
import app.nba.ScheduleGame
import com.tissotwatches.smartwatch.solar.R
import formatting.formatCount
import formatting.formatPercentage
import theme.AppTheme

// The schedule and statistics cards of the NBA screen (NbaFragment's body); the standings card is
// app.internal's StandingsScreen.

/**
 * The month shown, with arrows to the month before and after (only months holding games), and its
 * games in the order they were filed: both teams, the score once played, and the date or time
 * with the status. A game tap does nothing (GameClickLambda).
 */
@Composable
fun ScheduleContent(uiState: NbaUiState, viewModel: NbaViewModel, navController: NavController, activity: FragmentActivity) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_arrow_left), "", Modifier.clickable(onClick = MonthNavigationLambda(viewModel, 1)), AppTheme.colors.primary)
            Text(uiState.currentMonthSchedule.uppercase(), Modifier.weight(1f), AppTheme.colors.primary, textAlign = TextAlign.Center, style = AppTheme.typography.title)
            Icon(painterResource(R.drawable.ic_arrow_right), "", Modifier.clickable(onClick = MonthNavigationLambda(viewModel, 0)), AppTheme.colors.primary)
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(uiState.cardList.orEmpty().filterIsInstance<ScheduleGame>()) { game ->
                val nbaGame = game.nbaGame
                val score = if (game.isFutureGame) "-" else "${nbaGame.awayPoints.formatCount()} - ${nbaGame.homePoints.formatCount()}"
                Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp)) {
                    Text("${nbaGame.away?.alias.orEmpty()} @ ${nbaGame.home?.alias.orEmpty()}", Modifier.weight(1f), AppTheme.colors.primary, style = AppTheme.typography.body)
                    Text(score, Modifier.weight(0.5f), AppTheme.colors.primary, textAlign = TextAlign.Center, style = AppTheme.typography.body)
                    Text("${game.dateGame} ${game.statusGame.orEmpty()}".trim(), Modifier.weight(1f), AppTheme.colors.secondary, textAlign = TextAlign.End, style = AppTheme.typography.body)
                }
            }
        }
    }
}

/** A game update kept for the screen's next resume: its game becomes the state's last game. */
fun ScheduleGame.launchWhenCreated(viewModel: NbaViewModel, activity: FragmentActivity) {
    viewModel.updateState { it.copy(lastGameId = nbaGame.gameId.toString()) }
}

/** The favorite team's season record and averages, one line each; nothing until they are loaded. */
@Composable
fun StatisticsContent(uiState: NbaUiState) {
    val stats = uiState.teamStats ?: return
    val lines = listOf(
        stringResource(R.string.NBAScreen_Label_WinsAbbreviation) to stats.wins.formatCount(),
        stringResource(R.string.NBAScreen_Label_LossesAbbreviation) to stats.losses.formatCount(),
        "%" to stats.winPct.formatPercentage(),
        "PTS" to stats.pointsPerGame.orDash(), "OPP PTS" to stats.opponentsPointsPerGame.orDash(),
        "REB" to stats.reboundsPerGame.orDash(), "AST" to stats.assistsPerGame.orDash(),
        "STL" to stats.stealsPerGame.orDash(), "BLK" to stats.blocksPerGame.orDash(),
        "TOV" to stats.turnoversPerGame.orDash(), "FG%" to stats.fieldGoalsPct.orDash(),
        "3P%" to stats.threePointsPct.orDash(), "FT%" to stats.freeThrowsPct.orDash(),
    )
    LazyColumn(Modifier.fillMaxWidth().padding(top = 20.dp)) {
        items(lines) { (label, value) ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
                Text(label, Modifier.weight(1f), AppTheme.colors.secondary, style = AppTheme.typography.body)
                Text(value, color = AppTheme.colors.primary, style = AppTheme.typography.body)
            }
        }
    }
}

private fun Float?.orDash(): String = this?.toString() ?: "-"
