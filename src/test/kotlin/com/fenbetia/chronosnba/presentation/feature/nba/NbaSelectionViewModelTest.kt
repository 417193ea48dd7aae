package com.fenbetia.chronosnba.presentation.feature.nba

import app.test.AppTestRunner
import app.nba.NbaSelectionUiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

// Job 45: the favourite team picked on the selection screen is saved and its push tag reaches the
// backend. (Its last and next games go on to each paired NBA watch, FilterNbaWatchTypesContinuation.kt:
// that needs a paired watch, which the watch stand-in cannot give yet.)
@RunWith(AppTestRunner::class)
class NbaSelectionViewModelTest {
    private val league = NbaStandIns.league

    @Test
    fun confirmedTeamIsSavedAndTaggedForItsPushes() {
        val account = signIn()
        val vm = viewModel<NbaSelectionViewModel>()
        val denver = awaitValue { (vm.uiState.value as NbaSelectionUiState).listNbaTeam.firstOrNull { it.teamId == league.denver.toString() } }

        vm.onTeamClick(denver, false)
        vm.confirmTeamSelection()

        awaitValue { account.pushTags().takeIf { tags -> tags.any { it.contains(denver.teamId) } } }
        assertEquals(denver.teamId, runBlocking { vm.nbaSettings.fetchFavoriteTeam() }?.teamId)
    }
}
