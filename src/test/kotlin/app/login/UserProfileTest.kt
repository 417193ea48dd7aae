package app.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import org.robolectric.Shadows.shadowOf
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 9: the Settings tab's profile card shows the signed-in user; tapped, it opens the profile, where the user
 * edits the first name, which is saved on the backend, or logs out: the session closes on the backend and the login
 * screen opens.
 */
@RunWith(AppTestRunner::class)
class UserProfileTest {
    @get:Rule val compose = createEmptyComposeRule().also { UserPath.rule = it }

    @Test(timeout = 120_000)
    fun theProfileCardOpensTheProfileWhereTheNameIsEdited() {
        NetTestApp.online()
        val account = AppHost.signIn()
        AppHost.mainNavigation()
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ada Walker").performClick()

        val firstName = compose.onNode(hasSetTextAction() and hasText("Ada"))
        firstName.performTextReplacement("Grace")
        compose.onNode(hasSetTextAction() and hasText("Grace")).performImeAction() // Done: the field is left, the name saved
        AppHost.await("the new first name on the backend", 20_000) { account.accountJson().get("firstname").asString == "Grace" }
    }

    @Test(timeout = 120_000)
    fun loggingOutFromTheProfileClosesTheSessionOnTheBackend() {
        val account = UserPath.existingAccount("leaving@example.com", """"firstname":"Ada","lastname":"Walker","lang":"en"""")
        UserPath.open(MainActivity::class.java, UserPath.signIn(UserPath.startScreen(), "leaving@example.com"))
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ada Walker").performClick()
        compose.onNodeWithText("Log out", ignoreCase = true).performScrollTo().performClick()
        AppHost.await("the logout on the backend", 20_000) { account.lastLogout() != null }
        AppHost.await("the login screen", 20_000) { shadowOf(AppHost.app).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
    }
}
