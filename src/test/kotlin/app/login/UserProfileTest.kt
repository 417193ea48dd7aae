package app.login

import app.test.AppHost
import app.test.AppTestRunner
import app.usersettings.SaveFirstNameAction
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsActionAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 9: the profile shows the signed-in user's name from the backend, and a first name the user edits is saved there. */
@RunWith(AppTestRunner::class)
class UserProfileTest {

    @Test(timeout = 90_000)
    fun profileShowsAndSavesTheUsersName() {
        NetTestApp.online()
        val account = AppHost.signIn()
        val profile = AppHost.viewModel<UserSettingsViewModel>()
        AppHost.await("the profile's name") { profile.uiState.value.user.lastName == "Walker" }
        assertEquals("Ada", profile.uiState.value.user.firstName)

        // The first name field, edited then left: the screen hands the name on as SaveFirstNameAction.
        UserSettingsActionAdapter(profile).save(SaveFirstNameAction(" Grace "))
        AppHost.await("the new first name on the backend", 20_000) { account.accountJson().get("firstname").asString == "Grace" }
        assertEquals("Grace", profile.uiState.value.user.firstName)
    }
}
