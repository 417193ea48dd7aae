package com.fenbetia.chronosnba.presentation.feature.nba

import app.test.AppTestRunner
import app.nba.parcel.FavoriteTeam
import app.nba.parcel.StandingHeader
import app.nba.parcel.StandingLine
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import di.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.annotation.Config
import java.util.UUID

// Job 44: the NBA screen's schedule, standings and statistics, read from the backend stand-in's nba/*
// through NbaViewModel, FavoriteTeamSyncer and network/api/NbaApi.
@RunWith(AppTestRunner::class)
@Config(application = FenbetiaApplication::class)
class NbaViewModelTest {
    private val league = NbaStandIns.league

    @Before
    fun favouriteIsBoston() = runBlocking {
        val syncer = AppComponent.favoriteTeamSyncer(appComponent())
        assertTrue(syncer.loadAndSaveTeams().isSuccess)
        val user = syncer.userAccountRepository.getUserOid()
        syncer.saveFavoriteTeam(FavoriteTeam(UUID.randomUUID(), user, league.boston.toString(), System.currentTimeMillis()))
    }

    @Test
    fun scheduleShowsTheFavouriteTeamsPlayedAndComingGames() {
        val vm = viewModel<NbaViewModel>("shouldRefreshNbaFavoriteTeam" to false)
        val games = awaitValue { vm.getUiState().value.itemsByMonth.values.flatten().takeIf { it.size == 2 } }
            .associateBy { it.nbaGame.gameId.toString() }
        val played = games.getValue(league.played.toString())
        assertEquals(false, played.isFutureGame)
        assertEquals(vm.context.getString(com.tissotwatches.smartwatch.solar.R.string.NBAScreen_Label_GameEnded), played.statusGame)
        assertEquals(110, played.nbaGame.homePoints)
        assertTrue(games.getValue(league.next.toString()).isFutureGame)
        assertEquals(league.boston.toString(), vm.getUiState().value.favoriteTeamId)
    }

    @Test
    fun standingsPutTheFavouritesConferenceFirstAndMarkIt() {
        val vm = viewModel<NbaViewModel>("tabPosition" to 1, "shouldRefreshNbaFavoriteTeam" to false)
        val conferences = awaitValue { vm.getUiState().value.standingGame.conferenceList.takeIf { it.isNotEmpty() } }
        val first = conferences.first() as StandingHeader
        val leader = first.standingLines.first() as StandingLine
        assertEquals("Boston Celtics", leader.fullName)
        assertTrue(leader.isFavorite)
        assertEquals(listOf(1, 2, 3), first.standingLines.map { (it as StandingLine).position })
    }

    @Test
    fun statisticsAverageTheFavouritesBoxScores() {
        val vm = viewModel<NbaViewModel>("tabPosition" to 2, "shouldRefreshNbaFavoriteTeam" to false)
        val stats = awaitValue { vm.getUiState().value.teamStats }
        assertEquals("2024", vm.getUiState().value.season)
        assertEquals(25f, stats.assistsPerGame!!, 0.01f)
    }
}
