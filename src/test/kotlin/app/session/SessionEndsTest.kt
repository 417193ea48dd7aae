package app.session

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import app.login.NetTestApp
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standins.backend.BackendStore

/** The backend's answers that end the session: a forced sign-in (468), a blacklisted account (467). */
@RunWith(AppTestRunner::class)
class SessionEndsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** The backend forces a new sign-in: the user's next change, a first name saved, is answered 468, and the app goes back to the login. */
    @Test
    fun forcedSignInGoesBackToTheLogin() {
        saveAFirstName { it.requireSignIn() }
        assertFalse(awaitLoginScreen().getBooleanExtra("EXTRA_BLACKLISTED", false))
    }

    /** A blacklisted account (467) is logged out, and the login screen opens with its notice. */
    @Test
    fun blacklistedAccountIsLoggedOutWithItsNotice() {
        saveAFirstName { it.blacklist() }
        assertTrue(awaitLoginScreen().getBooleanExtra("EXTRA_BLACKLISTED", false))
    }

    /** Signed in, the backend turns to [refusing] the account; the user edits the first name in the Settings tab's profile. */
    private fun saveAFirstName(refusing: (BackendStore.Account) -> Unit) {
        NetTestApp.online()
        val account = AppHost.signIn()
        AppHost.mainNavigation()
        refusing(account)
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ada Walker").performClick()
        compose.onNode(hasSetTextAction() and hasText("Ada")).performTextReplacement("Grace")
        compose.onNode(hasSetTextAction() and hasText("Grace")).performImeAction()
    }

    private fun awaitLoginScreen(): Intent = AppHost.awaitValue(20_000, "the login screen") {
        generateSequence { shadowOf(AppHost.app).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name }
    }
}
