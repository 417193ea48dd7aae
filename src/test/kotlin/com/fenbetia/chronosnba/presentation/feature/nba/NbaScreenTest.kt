package com.fenbetia.chronosnba.presentation.feature.nba

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.nba.parcel.FavoriteTeam
import app.test.AppHost
import app.test.AppTestRunner
import di.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NbaScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Job 44 on screen: the dashboard's NBA card opens the schedule; its standings draw each conference header, then its teams. */
    @Test
    fun dashboardCardOpensScheduleAndStandings() {
        AppHost.signIn()
        runBlocking {
            val syncer = AppComponent.favoriteTeamSyncer(AppHost.component())
            syncer.loadAndSaveTeams()
            syncer.saveFavoriteTeam(FavoriteTeam(UUID.randomUUID(), syncer.userAccountRepository.getUserOid(), NbaStandIns.league.boston.toString(), System.currentTimeMillis()))
        }
        (AppHost.component().preferenceProvider2.get() as securestore.FeatureFlagRepository)
            .enabledFeatureFlagsSharedPreference.value.edit().putBoolean("NBA", true).commit() // the developer menu's flag
        AppHost.mainNavigation()
        compose.waitUntil(15000) { compose.onAllNodesWithText("NBA").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("NBA")[0].performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("NYK @ BOS", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("STANDINGS").performClick()
        compose.waitUntil(15000) { compose.onAllNodesWithText("Boston Celtics").fetchSemanticsNodes().isNotEmpty() }
    }
}
