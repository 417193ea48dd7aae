package app.login

import app.test.AppTestRunner
import androidx.lifecycle.SavedStateHandle
import app.di.ViewModelCImpl
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** Job 9: a signed-in user logs out from the profile settings; the backend closes the session and the app forgets its tokens. */
@RunWith(AppTestRunner::class)
class AccountLogoutTest {

    @Test(timeout = 60_000)
    fun userLogsOutFromSettings() = runBlocking {
        val login = NetTestApp.signedUpUser()
        val account = NetTestApp.standIns.backend.store().accountByOid(login.ensureConfigLoaded(true).getOrThrow()!!.userOid!!)

        val settings = ViewModelCImpl(NetTestApp.component, null, SavedStateHandle()).userSettingsViewModelProvider.get() as UserSettingsViewModel
        settings.logout()

        NetTestApp.idleUntil { account.lastLogout() != null && settings.userAuthentication.authenticationTokens.getRefreshToken() == null }
        assertNotNull(account.lastLogout())
        assertNull(settings.userAuthentication.authenticationTokens.getRefreshToken())
    }
}
