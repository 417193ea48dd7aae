package app.login

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import auth.UserAuthentication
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
import repository.PhoneConfigurationRepository
import repository.UserRepositoryImpl
import restoration.RestorationRepository
import session.SessionManager
import storage.AuthenticationStorage
import usecase.AuthUseCase
import usecase.SyncUseCase
import usecase.UserUseCase
import usecase.WeChatUseCase
import app.watch.UserAccount
import version.VersionHelper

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
     * Starts idle, and resetState returns it here.
     */
    val accountState = MutableStateFlow<LoginNavigationState>(LoginIdle)
    /**
     * All five flags start false.
     */
    val uiStateFlow =
        MutableStateFlow(LoginUiState(false, false, false, false, false))

    val uiState = uiStateFlow.asStateFlow()

    /**
     * This default returns Unit for any input.
     */
    var stateMapper: (Any?) -> Any? = UiMutator.ignoreIntent

    init {
        val isDeveloperModeEnabled =
            developerModeRepository.preferences.getBoolean("DEVELOPER_MODE_HOME_PAGE", false)
        // The WeChat button needs both the feature flag and the app installed.
        val isWeChatButtonEnabled = featureFlagRepository.isEnabled("WE_CHAT") &&
                weChatUseCase.wxApi.isWXAppInstalled
        updateUiState {
            it.copy(
                isDeveloperModeEnabled = isDeveloperModeEnabled,
                isWeChatEnabled = isWeChatButtonEnabled
            )
        }
        // Fetches without forcing a refresh; cancelled along with the view model's scope.
        viewModelScope.launch { ensureConfigLoaded(false) }
    }

    // Keeps the session of the previous user unless a restoration is pending; otherwise clears cached user data
    suspend fun restoreSession(user: UserAccount?) {
        // Refresh and sync finish before the session decision below.
        userUseCase.refreshUser(true)
        syncUseCase.sync()
        if (user != null) {
            // -1 is used when no previous user was stored. The cast fails if the repository is
            // another implementation.
            val prevUserOid = (userUseCase.repository as UserRepositoryImpl).authenticationStorage
                .preferences.getInt(Authentication.PREV_USER_OID, -1)
            // Restored only for the same user oid with no restoration pending.
            val restoredUser = user.takeIf {
                it.userOid == prevUserOid &&
                        !restorationRepository.preferences.getBoolean(RestorationKeys.IS_NEED_RESTORATION, false)
            }
            if (restoredUser != null) {
                accountState.value = SessionRestored
                return
            }
        }
        // Reached for a null user, a different user, or a pending restoration.
        cacheManager.clear(listOf("UserAccount", "UserAppData"))
        accountState.value = SessionReset
    }

    /**
     * Failure gives DOESNT_EXIST, a null user gives NEED_ONBOARDING, and no terms key gives
     * COMPLETED.
     */
    fun mapAccountState(result: Result<UserAccount?>): AccountState {
        if (result.isFailure) return AccountState.DOESNT_EXIST
        val user = result.getOrNull() ?: return AccountState.NEED_ONBOARDING
        val termsKey = user.termsKey ?: return AccountState.COMPLETED
        // A newer terms version forces agreements, for example "2.1" against accepted "2.0". A
        // missing accepted version counts as 0.
        return if (user.consentState != MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT.id ||
            versionHelper.readTermsText(context, termsKey).toFloat() >
            (user.acceptedTermsVersion?.toFloat() ?: 0f)
        ) AccountState.NEED_USER_AGREEMENTS
        else AccountState.COMPLETED
    }

    suspend fun ensureConfigLoaded(forceRefresh: Boolean) = userUseCase.fetchUser(forceRefresh)

    fun resetState() {
        accountState.value = LoginIdle
        setLoading(false)
    }

    fun setLoading(state: Boolean) {
        // Mode 1 sets isLoading and also hides the load-profile dialog.
        updateUiState(UiStateUpdater(this, state, 1))
    }

    fun saveUserFlow(flow: UserFlow) {
        authenticationStorage.preferences.putString(Authentication.TOKEN_FLOW, flow.value)
    }

    fun updateUiState(transform: (LoginUiState) -> LoginUiState) {
        // update may run the transform more than once under concurrent writes, so transforms
        // should have no side effects.
        uiStateFlow.update(transform)
    }
}
