package com.fenbetia.chronosnba.presentation.feature.nba

import ag.sportradar.mobile.widgets.us.domain.models.ConferenceTreeData
import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView
import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.playoffs.PlayoffsBracketView
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.SDKConfigHolder

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayoffsWidgetTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 46: the NBA screen's standings, PLAYOFF tab, hold the widgets SDK's playoffs widget; the SDK's config server
     * refuses the app (the licence check), so the widget shows its no-client message, and no config is held.
     */
    @Test
    fun playoffsTabShowsTheNoClientState() {
        val league = NbaStandIns.league
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online) // the phone is online
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // no permission screen after the team's pick
        val account = AppHost.signIn()
        AppHost.pairedWatch()
        val nav = AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.enableFeatureFlags("NBA")
        compose.onNode(hasText("DASHBOARD") and isSelectable()).performClick()
        path.tap("NBA")
        AppHost.await("the NBA screen") { nav.currentDestination?.id in setOf(R.id.nbaFragment, R.id.nbaSelectionFragment) }
        if (nav.currentDestination?.id == R.id.nbaSelectionFragment) {
            path.tap("Boston Celtics")
            path.tap("OK")
            AppHost.await("Boston's push tag", 20_000) { account.pushTags().any { league.boston.toString() in it } } // the team stored
            while (nav.currentDestination?.id != R.id.dashboardFragment) path.back()
            path.tap("Next game", substring = true) // the card, the team chosen, opens the schedule
            AppHost.await("the NBA screen") { nav.currentDestination?.id == R.id.nbaFragment }
        }
        path.tap("STANDINGS")
        path.tap("PLAYOFF")

        val decor = AppHost.mainActivity().window.decorView
        AppHost.await("the widget's no-client message", 20_000) { compose.waitForIdle(); texts(decor).any { it.isShown && it.text.toString() == "Client doesn't exist!" } }
        assertFalse(SDKConfigHolder.isConfigured())
    }

    /** Job 46: a play-in bracket whose first block is another kind of tree shows the error view rather than crashing. */
    @Test
    fun playInBracketOfAnotherTreeShowsTheErrorView() {
        val view = PlayoffsBracketView(AppHost.app)
        view.bindBrackets(1, listOf(ConferenceTreeData(emptyList(), emptyList(), emptyList(), null)), emptyList(), false)
        assertTrue((0 until view.childCount).any { view.getChildAt(it) is ErrorView })
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
