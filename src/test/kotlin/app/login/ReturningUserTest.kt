package app.login

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Jobs 2 and 5: a returning user (account, country, accepted terms and a setting synced from another phone on the
 * backend) logs in on a new install; the login reads the bundled terms version, restores the session (the account
 * read in, its data synced: no restoration is pending) and opens the main screen, whose Settings tab shows the
 * account's name and login, and its units screen the restored distance unit.
 */
@RunWith(AppTestRunner::class)
class ReturningUserTest {
    @get:Rule val compose = createEmptyComposeRule().also { UserPath.rule = it }

    @Test(timeout = 120_000)
    fun aReturningUserLogsInOnANewInstallAndFindsTheAccount() {
        UserPath.existingAccount("back@example.com", """"firstname":"Ada","lastname":"Walker","lang":"en","countryCode":"CH",
            "termsAndConditionsConsentStatus":1,"termsAndConditionsVersion":"1.0"""",
            mapOf("watch-settings" to """"key":"watchUnitDistance","value":1,"timestamp":1700000000"""))
        val next = UserPath.signIn(UserPath.startScreen(), "back@example.com")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        UserPath.open(MainActivity::class.java, next)
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card's name", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("back@example.com")).assertExists()
        // The distance unit the account's other phone synced (miles) is the app's now.
        compose.onNodeWithText("Units & formats").performClick()
        AppHost.await("the restored distance unit", 20_000) { compose.onAllNodesWithText("Miles").fetchSemanticsNodes().isNotEmpty() }
    }
}
