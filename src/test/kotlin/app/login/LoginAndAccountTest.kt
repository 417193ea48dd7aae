package app.login

import app.test.AppTestRunner
import accountcreation.AccountCreated
import accountcreation.uiState
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType
import com.fenbetia.chronosnba.presentation.feature.login.AccountState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 2–3: a new user signs up on the sign-in service, logs in and has the account created on the backend. */
@RunWith(AppTestRunner::class)
class LoginAndAccountTest {

    @Test
    fun newUserSignsUpLogsInAndCreatesAccount() = runBlocking {
        val login = NetTestApp.loginViewModel()
        login.handleUserSession(NetTestApp.signUpResult(login, "ana@example.com"), AuthenticationType.EMAIL)
        assertEquals(CheckProcess(ResultAuthentication.SUCCESS), login.accountState.value)
        // Signed in, no account on the backend yet: onboarding comes next.
        assertEquals(AccountState.NEED_ONBOARDING, login.mapAccountState(login.ensureConfigLoaded(true)))

        assertEquals(AccountCreated, NetTestApp.createAccount("Ana").uiState.value)
        val account = login.ensureConfigLoaded(true).getOrThrow()
        assertEquals("Ana" to "ana@example.com", account?.firstname to account?.login)
    }
}
