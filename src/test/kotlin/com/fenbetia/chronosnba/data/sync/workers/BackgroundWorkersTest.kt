package com.fenbetia.chronosnba.data.sync.workers

import androidx.work.ListenableWorker.Result
import app.prefs.PreferenceStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import app.nba.parcel.FavoriteTeam
import app.test.AppHost
import com.fenbetia.chronosnba.presentation.feature.nba.NbaStandIns
import di.AppComponent
import org.junit.After
import org.junit.Rule
import java.util.UUID
import com.fenbetia.chronosnba.data.remote.network.enumeration.AnalyticsKeys
import com.fenbetia.chronosnba.data.remote.network.enumeration.LargeLogFile
import app.test.AppHost.app
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.factory
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.run
import app.test.AppHost.standIns
import app.test.AppHost.call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.test.AppTestRunner
import java.io.File

@RunWith(AppTestRunner::class)
class BackgroundWorkersTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 51: the user, whose favourite team the app holds, opens the main screen; the dashboard sends the day's NBA
     * feature uses (the favourite team, the NBA card) to the backend (metrics/feature-uses) and records the day's sync;
     * opened again the same day, it sends none.
     */
    @Test
    fun featureMetricsAreSentToTheBackend() {
        NbaStandIns.league
        val before = standIns.backend.store().featureUses()
        AppHost.signIn()
        val nba = AppComponent.favoriteTeamSyncer(AppHost.component())
        call { // chosen earlier
            val team = nba.loadAndSaveTeams().getOrThrow().first()
            nba.saveFavoriteTeam(FavoriteTeam(UUID.randomUUID(), nba.userAccountRepository.getUserOid(), team.teamId, System.currentTimeMillis()))
        }
        AppHost.mainNavigation()

        AppHost.await("the day's NBA metrics on the backend, the day's sync recorded", 30_000) {
            listOf("nba:favo-team", "nba:widget").all { (standIns.backend.store().featureUses()[it] ?: 0) > (before[it] ?: 0) } &&
                PreferenceStore.getString(factory.featureMetricsRepository.lastSyncStore.storage, AnalyticsKeys.NBA_METRICS_LAST_SYNC) != null
        }

        // The dashboard opened again the same day: no second batch of uses.
        val sent = standIns.backend.store().featureUses()
        AppHost.closeMainScreen()
        AppHost.mainNavigation()
        AppHost.await("the dashboard", 20_000) { compose.onAllNodesWithContentDescription("Add a watch").fetchSemanticsNodes().isNotEmpty() }
        assertFalse("a second batch of uses the same day", runCatching {
            AppHost.await("a second batch", 10_000) { standIns.backend.store().featureUses() != sent }
        }.isSuccess)
    }
}
