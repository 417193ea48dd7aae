/*
 * Holds the login screen's state. accountState carries the sign-in outcome, which the activity
 * collects while it is resumed. uiStateFlow, exposed read-only as uiState, carries the flags the
 * Compose screen draws. On creation the view model sets the developer-mode and WeChat flags from
 * stored settings and starts loading the hosting region. Sign-in results go through
 * handleUserSession, restoreSession chooses between keeping the previous user's session and asking
 * for restoration, and mapAccountState turns a user lookup into the next onboarding step.
 */
package app.login

import android.content.Context
import android.content.Intent
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType
import android.net.ConnectivityManager
import android.net.Uri
import com.fenbetia.chronosnba.data.remote.network.enumeration.WebSiteUrlType
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceActivity
import androidx.lifecycle.viewModelScope
import auth.AuthSessionManager as UserAuthentication
import cache.CacheManager
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants.UserFlow
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.RestorationKeys
import com.fenbetia.chronosnba.presentation.feature.login.AccountState
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.device3.DeviceSettings
import securestore.FeatureFlagRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.sync.PhoneDeviceDetector as PhoneConfigurationRepository
import app.sync.UserAccountRepositoryImpl
import app.sync3.SecureStorageHolderK as RestorationRepository
import app.auth3.AuthHandler as SessionManager
import app.storage.StorageAccessor as AuthenticationStorage
import app.auth2.AccountService as AuthUseCase
import app.migration2.DataSyncManager as SyncUseCase
import app.auth3.HostingRegionChecker as UserUseCase
import app.auth3.WeChatLogin as WeChatUseCase
import app.watch.UserAccount
import app.core.TermsAssets as VersionHelper

@HiltViewModel
class LoginViewModel @Inject constructor(
    val context: Context,
    val userAuthentication: UserAuthentication,
    val versionHelper: VersionHelper,
    val restorationRepository: RestorationRepository,
    developerModeRepository: DeviceSettings,
    val authUseCase: AuthUseCase,
    val authenticationStorage: AuthenticationStorage,
    val userUseCase: UserUseCase,
    val syncUseCase: SyncUseCase,
    val cacheManager: CacheManager,
    val phoneConfigurationRepository: PhoneConfigurationRepository,
    val connectivityManager: ConnectivityManager,
    val sessionManager: SessionManager,
    featureFlagRepository: FeatureFlagRepository,
    val weChatUseCase: WeChatUseCase,
    val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Starts at DefaultState. A StateFlow drops a value equal to the current one, so assigning the
     * same singleton twice in a row emits only once.
     */
    val accountState = MutableStateFlow<AuthState>(DefaultState.INSTANCE)
    /**
     * Every flag of the initial state is false until init or later updates set it.
     */
    val uiStateFlow =
        MutableStateFlow(LoginUiState(false, false, false, false, false))

    /**
     * This is the read-only view that Compose collects; all writes go through updateUiState.
     */
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Defaults to UiMutator.ignoreIntent (mode 2), whose invoke returns Unit for any input.
     */
    var stateMapper: (Any?) -> Any? = UiMutator.ignoreIntent

    init {
        // A missing preference reads as false, so developer mode stays off unless it has been
        // stored as true.
        val isDeveloperModeEnabled =
            developerModeRepository.preferences.getBoolean("DEVELOPER_MODE_HOME_PAGE", false)
        // The WeChat button needs both the feature flag and an installed WeChat app; && skips the
        // install check when the flag is off.
        val isWeChatButtonEnabled = featureFlagRepository.isEnabled("WE_CHAT") &&
                weChatUseCase.getWxApi().isWXAppInstalled
        updateUiState {
            it.copy(
                isDeveloperModeEnabled = isDeveloperModeEnabled,
                isWeChatEnabled = isWeChatButtonEnabled
            )
        }
        // Runs in viewModelScope without forcing a refresh, so the load is cancelled when the view
        // model is cleared.
        viewModelScope.launch { ensureConfigLoaded(false) }
    }

    // Keeps the session of the previous user unless a restoration is pending; otherwise clears cached user data
    suspend fun restoreSession(user: UserAccount?) {
        // Both steps run first and in this order, whether or not a user was passed.
        userUseCase.verifyHostingRegion(true)
        syncUseCase.syncAll()
        if (user != null) {
            // The cast throws ClassCastException if the repository is another implementation. -1
            // is read when no previous ID is stored.
            val prevUserOid = (userUseCase.repository as UserAccountRepositoryImpl).preferences
                .secureStorage.getInt(Authentication.PREV_USER_OID, -1)
            // Example: user 42 with stored previous ID 42 and no pending restoration keeps the
            // session as UserFound. Another ID, or a pending restoration, falls through to the
            // clearing step.
            val restoredUser = user.takeIf {
                it.userOid == prevUserOid &&
                        !restorationRepository.storage.getBoolean(RestorationKeys.IS_NEED_RESTORATION, false)
            }
            if (restoredUser != null) {
                accountState.value = UserFound.INSTANCE
                return
            }
        }
        // Reached for a null user, a different user or a pending restoration. The cached account
        // and app data are cleared before RestorationNeeded is emitted.
        cacheManager.clear(listOf("UserAccount", "UserAppData"))
        accountState.value = RestorationNeeded.INSTANCE
    }

    /**
     * Checks run in order: failure means no account, a null user needs onboarding, and a user
     * without a country code is complete. Otherwise the user must have accepted the terms, at a
     * version no older than the bundled one.
     */
    fun mapAccountState(result: Result<UserAccount?>): AccountState {
        if (result.isFailure) return AccountState.DOESNT_EXIST
        val user = result.getOrNull() ?: return AccountState.NEED_ONBOARDING
        val termsKey = user.countryCode ?: return AccountState.COMPLETED
        // Example: consent accepted, bundled terms value "2.1" and user version "2.0" give 2.1 >
        // 2.0, so NEED_USER_AGREEMENTS. A null user version counts as 0, so any positive bundled
        // version asks again.
        return if (user.termsAndConditionsConsentStatus != MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT.id ||
            versionHelper.readTermsText(context, termsKey).toFloat() >
            (user.termsAndConditionsVersion?.toFloat() ?: 0f)
        ) AccountState.NEED_USER_AGREEMENTS
        else AccountState.COMPLETED
    }

    /**
     * init calls this with false; forceRefresh goes straight to fetchHostingRegion.
     */
    @JvmName("ensureConfigLoaded")
    suspend fun ensureConfigLoaded(forceRefresh: Boolean) = userUseCase.fetchHostingRegion(forceRefresh)

    /**
     * Handles a finished sign-in for its type: the result intent goes through AuthenticateCoroutine,
     * which emits the outcome as a CheckProcess state. A missing intent only stops the loading.
     */
    suspend fun handleUserSession(intent: Intent?, type: AuthenticationType) {
        if (intent == null) {
            setLoading(false)
            return
        }
        AuthenticateCoroutine(this, type, intent).run()
    }

    /**
     * Going back to DefaultState lets a later repeat of the same outcome count as a change, so it
     * is emitted again.
     */
    fun resetState() {
        accountState.value = DefaultState.INSTANCE
        setLoading(false)
    }

    fun setLoading(state: Boolean) {
        // UiStateUpdater mode 1 sets showLoading and clears showLoadProfileDialog. It copies from
        // the current uiState value, not from the value update passes in.
        updateUiState(UiStateUpdater(this, state, 1))
    }

    fun saveUserFlow(flow: UserFlow?) {
        // A null flow (sign-in cancelled) removes the stored one.
        if (flow == null) authenticationStorage.secureStorage.remove(Authentication.TOKEN_FLOW)
        else authenticationStorage.secureStorage.putString(Authentication.TOKEN_FLOW, flow.value)
    }

    /**
     * Developer mode: goes on to account creation (onboarding) without signing in, as a new
     * account found at sign-in would.
     */
    fun createFakeUserAccount() {
        accountState.value = SignUpNeed.INSTANCE
    }

    /** Developer mode: opens the customer service welcome screen. */
    fun showCustomerServiceWelcome() {
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a Context that is not an
        // Activity.
        context.startActivity(
            Intent(context, CustomerServiceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Opens the user manual in the app that shows web pages (a browser). */
    fun openHelp() {
        // The URL comes from the string resource of USER_MANUAL. If no app handles ACTION_VIEW,
        // startActivity throws ActivityNotFoundException.
        val url = context.getString(WebSiteUrlType.USER_MANUAL.stringRes)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * update applies the transform with compare-and-set and retries if another writer changed the
     * value in between, so the transform may run more than once.
     */
    fun updateUiState(transform: (LoginUiState) -> LoginUiState) {
        uiStateFlow.update(transform)
    }
}
