package app.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import app.test.AppHost
import app.test.AppTestRunner
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 9: the Settings tab's profile card shows the signed-in user; tapped, it opens the profile, where the user
 * edits the first name, which is saved on the backend.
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
}
