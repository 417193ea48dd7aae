package app.login

import app.test.AppTestRunner
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.ViewModelCImpl
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexViewModel
import com.fenbetia.chronosnba.presentation.feature.melteRex.resolveAgreements
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/** Job 4: the terms a new user accepts on the terms screen during onboarding go to the backend with the new account. */
@RunWith(AppTestRunner::class)
class TermsConsentTest {

    @Test(timeout = 60_000)
    fun termsAcceptedDuringOnboardingAreStoredWithTheAccount() = runBlocking {
        val login = NetTestApp.loginViewModel()
        login.handleUserSession(NetTestApp.signUpResult(login, "terms-${UUID.randomUUID()}@example.com"), AuthenticationType.EMAIL)
        assertEquals(CheckProcess(ResultAuthentication.SUCCESS), login.accountState.value)

        val terms = ViewModelCImpl(NetTestApp.component, null, SavedStateHandle()).melteRexViewModelProvider.get() as MelteRexViewModel
        var stored: Boolean? = null
        terms.resolveAgreements(ApplicationProvider.getApplicationContext<Context>(), "CH", true, { ok, _ -> stored = ok },
            MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT.id)
        NetTestApp.idleUntil { stored != null }
        assertEquals(true, stored)

        NetTestApp.createAccount("Ana")
        val userOid = login.ensureConfigLoaded(true).getOrThrow()!!.userOid!!
        val account = NetTestApp.standIns.backend.store().accountByOid(userOid).accountJson()
        assertEquals(MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT.id, account["termsAndConditionsConsentStatus"].asInt)
    }
}
