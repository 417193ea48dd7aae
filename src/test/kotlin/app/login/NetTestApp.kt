package app.login

import accountcreation.AccountCreated
import accountcreation.SubmitAccountCreation
import accountcreation.uiState
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.auth2.AccountService
import app.auth3.WeChatLogin
import app.core.TermsAssets
import app.device3.DeviceSettings
import app.di.ComponentProvider
import app.migration2.DataSyncManager
import app.sync.PhoneDeviceDetector
import app.test.AppHost
import auth.AuthSessionManager
import cache.CacheManager
import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase
import kotlinx.coroutines.Dispatchers
import securestore.FeatureFlagRepository
import com.fenbetia.chronosnba.data.remote.network.enumeration.AuthenticationMode
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType
import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationViewModel
import di.AppComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.UUID

/** The network tests' own steps through the app: the login screen's view model, a sign-up, onboarding's account creation, a network. */
object NetTestApp {
    // The old shared names, for tests written on them (app.test.AppHost holds them now; the runner starts the stand-ins).
    val standIns get() = AppHost.standIns
    val component get() = AppHost.component()
    fun idleUntil(condition: () -> Boolean) = runCatching { AppHost.await("condition", done = condition) }.isSuccess

    /**
     * The login screen's view model, from the component as LoginActivity's injector builds it (the
     * activity's own Hilt path does not reach the app component yet).
     */
    fun loginViewModel(): LoginViewModel {
        val c = AppHost.component()
        return LoginViewModel(ApplicationProvider.getApplicationContext(), c.getOwnerProvider.get() as AuthSessionManager, TermsAssets(null),
            c.createSecureStorageHolderK(), c.httpClientProvider.get() as DeviceSettings, AccountService(c.createApiServiceFactory()),
            c.storageAccessor(), c.createHostingRegionChecker(), ComponentProvider(c, 99).get() as DataSyncManager,
            CacheManager(c.databaseProvider.get() as FenbetiaDatabase), c.createLiveFeed.get() as PhoneDeviceDetector,
            c.bridge.get() as ConnectivityManager, AppComponent.authHandler(c), c.preferenceProvider2.get() as FeatureFlagRepository,
            c.loaderProvider.get() as WeChatLogin, Dispatchers.IO)
    }

    /**
     * The user fills in the sign-up page the login screen opens in its web view (email flow); the
     * web view hands back the page's redirect as its result intent.
     */
    fun signUpResult(login: LoginViewModel, email: String): Intent {
        val url = login.sessionManager.urlBuilder.buildAuthorizeUrl(AuthenticationMode.SIGNUP_WITH_EMAIL.userFlow, true)
        return Intent().setData(Uri.parse(AppHost.standIns.signIn.authorize(url, email, "Secret-123")))
    }

    /** Onboarding's last screen sends the profile entered, through its view model (as Hilt builds it). */
    suspend fun createAccount(firstName: String): AccountCreationViewModel {
        val creation = AppHost.viewModels("accountCreationState" to true).accountCreationViewModelProvider.get() as AccountCreationViewModel
        creation.userAccountCreationRepository.name = firstName
        creation.userAccountCreationRepository.language = "en"
        SubmitAccountCreation(creation)
        return creation
    }

    /** A new user signed up and onboarded through the app; the login screen's view model. */
    suspend fun signedUpUser(): LoginViewModel {
        val login = loginViewModel()
        login.handleUserSession(signUpResult(login, "user-${UUID.randomUUID()}@example.com"), AuthenticationType.EMAIL)
        check(login.accountState.value == CheckProcess(ResultAuthentication.SUCCESS)) { "sign-up: ${login.accountState.value}" }
        check(createAccount("Ana").uiState.value == AccountCreated) { "account creation failed" }
        return login
    }

    /** The phone is online: its active network reaches the internet (Robolectric's has no capabilities). */
    fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
