package app.login

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.data.remote.network.enumeration.RestorationKeys
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Jobs 2 and 5: a returning user (account, country, accepted terms, a setting and a time zone synced from another
 * phone on the backend) logs in on a new install; the login reads the bundled terms version, restores the session
 * (the account read in, its data synced: no restoration is pending) and opens the main screen, whose dashboard shows
 * the restored time zone, its Settings tab the account's name and login, and its units screen the restored distance unit.
 */
@RunWith(AppTestRunner::class)
class ReturningUserTest {
    @get:Rule val compose = createEmptyComposeRule().also { UserPath.rule = it }

    private val tokyo = "timezones" to """"ianaIdentifier":"Asia/Tokyo","dstOffset":0,"utcOffset":540,"name":"Tokyo",
        "defaultName":"Tokyo","timezoneType":"T2","position":1,"timestamp":1700000000"""

    @Test(timeout = 120_000)
    fun aReturningUserLogsInOnANewInstallAndFindsTheAccount() {
        UserPath.existingAccount("back@example.com", """"firstname":"Ada","lastname":"Walker","lang":"en","countryCode":"CH",
            "termsAndConditionsConsentStatus":1,"termsAndConditionsVersion":"1.0"""",
            mapOf("watch-settings" to """"key":"watchUnitDistance","value":1,"timestamp":1700000000""", tokyo))
        val next = UserPath.signIn(UserPath.startScreen(), "back@example.com")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        UserPath.open(MainActivity::class.java, next)
        // The time zone the account's other phone synced is on the dashboard's time zones card.
        compose.waitUntil(20_000) {
            val lists = compose.onAllNodes(hasScrollToNodeAction())
            lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(hasText("Tokyo", substring = true)) }.isSuccess }
        }
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card's name", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("back@example.com")).assertExists()
        // The distance unit the account's other phone synced (miles) is the app's now.
        compose.onNodeWithText("Units & formats").performClick()
        AppHost.await("the restored distance unit", 20_000) { compose.onAllNodesWithText("Miles").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Job 2's restore of a countdown the account's other phone synced, dated as the backend writes dates
     * (ISO, with milliseconds): after the log-in the dashboard's countdowns card shows its title and length.
     */
    @Test(timeout = 120_000)
    fun aCountdownSyncedFromAnotherPhoneShowsOnTheDashboardAfterTheLogIn() {
        UserPath.existingAccount("timer@example.com", """"firstname":"Ada","lastname":"Walker","lang":"en","countryCode":"CH",
            "termsAndConditionsConsentStatus":1,"termsAndConditionsVersion":"1.0"""",
            mapOf("countdowns" to """"title":"Tea","hour":0,"minute":4,"second":0,"date":"2024-05-03T09:00:00.000+0000""""))
        val next = UserPath.signIn(UserPath.startScreen(), "timer@example.com")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        UserPath.open(MainActivity::class.java, next)
        AppHost.await("the synced countdown on the countdowns card", 30_000) {
            val lists = compose.onAllNodes(hasScrollToNodeAction())
            lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(hasText("Tea")) }.isSuccess }
        }
        compose.onNodeWithText("0:04:00").assertExists()
    }

    /**
     * Job 5's screen: a restoration left pending (an earlier one failed) opens the restoration screen after the
     * log-in; it restores the data, and Continue opens the main screen.
     */
    @Test(timeout = 120_000)
    fun aPendingRestorationRunsOnItsScreenThenTheMainScreenOpens() {
        UserPath.existingAccount("again@example.com", """"firstname":"Ada","lastname":"Walker","lang":"en","countryCode":"CH",
            "termsAndConditionsConsentStatus":1,"termsAndConditionsVersion":"1.0"""", mapOf(tokyo))
        AppHost.component().createSecureStorageHolderK().storage.putBoolean(RestorationKeys.IS_NEED_RESTORATION, true)
        val next = UserPath.signIn(UserPath.startScreen(), "again@example.com")
        assertEquals(RestorationActivity::class.java.name, next.component?.className)
        val restoration = UserPath.open(RestorationActivity::class.java, next)
        AppHost.await("the restoration done", 30_000) { UserPath.shows(restoration, "RESTORATION COMPLETE") }
        UserPath.tap(restoration, "Continue")
        assertEquals(MainActivity::class.java.name, awaitStartedActivity(20_000).component?.className)
    }
}
