/*
 * Runs the app's startup decisions. Constructing the view model launches a splash-load coroutine
 * in viewModelScope on the injected dispatcher, and that coroutine is handed this view model. The
 * other methods are suspend steps and one routing method. The steps refresh or synchronize the
 * user through the hosting-region checker, apply release-note debug flags and record the build
 * version, send the push token, and prefetch settings. navigateOnStart then picks the first screen
 * from the user data, the restoration flag and the terms version, and reports its choice by
 * calling exactly one of the callbacks it receives.
 */
package app.startup

import android.content.Context
import android.net.ConnectivityManager
import app.auth3.HostingRegionChecker
import app.auth3.PushTokenUpdater
import app.auth3.UserAccountHolder
import app.core.TermsAssets
import app.device3.DeviceSettings
import app.logging.TogLogger
import app.storage.StorageAccessor
import app.sync3.SecureStorageHolderK
import app.sync7.ConfigHolder
import app.sync7.MigrationChecker
import app.sync7.ReleaseNoteProvider
import app.watch.UserAccount
import app.zip.CoroutineLauncher
import auth.AuthSessionManager
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppConfigKeys
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.ReleaseNote
import com.fenbetia.chronosnba.data.remote.network.enumeration.RestorationKeys
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope

class StartupViewModel(
    private val context: Context,
    private val appConfigStore: ConfigHolder,
    private val releaseNoteStore: MigrationChecker,
    private val firmwareReleaseNotes: ReleaseNoteProvider,
    private val developerModeRepository: DeviceSettings,
    private val appVersionHelper: TermsAssets,
    private val restorationPrefs: SecureStorageHolderK,
    private val connectivityManager: ConnectivityManager,
    private val userAuthentication: AuthSessionManager,
    private val userProfileRepository: UserAccountHolder,
    private val userRepository: HostingRegionChecker,
    private val authPreferences: StorageAccessor,
    private val sessionRepository: PushTokenUpdater,
    @JvmField
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    init {
        val job = this.viewModelScope
        // This runs once per instance, during construction, so the splash coroutine starts before
        // any other method of this class is called from outside.
        CoroutineLauncher.launch(job, dispatcher, null, SplashLoadCoroutine(this@StartupViewModel, null))
    }

    suspend fun refreshUser(): UserAccount? {
        val response = userRepository.verifyHostingRegion(true)
        TogLogger.logDebug(TogPrivacy.P, "refresh user response : $response")
        // A failed response collapses to null, and a null passed to navigateOnStart routes to the
        // welcome screen.
        return response.getOrNull()
    }

    suspend fun handleReleaseNotes() {
        // These are developer-settings switches that default to off; when one is on, the matching
        // read version is set to "MOCK" before the available version is updated.
        if (developerModeRepository.getPreferences().getBoolean(
                "APP_RELEASE_NOTES", false)) {
                firmwareReleaseNotes.markApplicationVersionRead("MOCK")
                firmwareReleaseNotes.updateApplicationAvailableVersion()
            }
            if (developerModeRepository.getPreferences().getBoolean(
                "FW_RELEASE_NOTES", false)) {
                // The firmware read version is written straight into the version store's storage,
                // not through a mark method as the app version is.
                firmwareReleaseNotes.versionStore.storage.putString(ReleaseNote.FIRMWARE_READ_VERSION, "MOCK")
                firmwareReleaseNotes.updateFirmwareAvailableVersion()
            }
            // The default of 0 makes a first run with no stored value count as an upgrade.
            val lastKnownAppVersion: Int =
                appConfigStore.config.storage.getInt(AppConfigKeys.LAST_BUILD_VERSION_CODE, 0)
            // 3328 is the version code of this build
            appConfigStore.config.storage.putInt(
                AppConfigKeys.LAST_BUILD_VERSION_CODE,
                3328
            )
            // A stored 3300 passes the check and triggers the update and prefetch, and so does a
            // missing value read as 0; a stored 3328 skips both, so they run once per new build.
            if (3328 > lastKnownAppVersion) {
                firmwareReleaseNotes.updateApplicationAvailableVersion()
                prefetchSettings()
            }
    }

    suspend fun synchronizeUser() {
        // The fetched result is discarded; only the call's own side effects matter here.
        userRepository.fetchHostingRegion(false)
    }

    /** Hands the app's push token (Firebase's) to the backend for the signed-in user. */
    suspend fun updatePushToken() = sessionRepository.fetchFirebaseToken()

    fun navigateOnStart(
        userData: UserAccount?,
        navigateToTermsOfUse: (String) -> Unit,
        navigateToLogin: () -> Unit,
        navigateToWelcome: () -> Unit,
        navigateToWelcomeWithNoInternetWarning: () -> Unit
    ) {
        when {
            userData != null -> {
                when {
                    // The restoration flag defaults to false; when it is set, even a signed-in
                    // user is sent to the welcome-with-warning screen.
                    !restorationPrefs.storage.getBoolean(RestorationKeys.IS_NEED_RESTORATION,false) -> {
                        val userAgreementCountryCode = userData.countryCode
                        // Example for country "FR": a consent status other than accepted opens the
                        // terms screen; with accepted consent, a bundled version "3.1" above the
                        // user's "3.0" also does, and a null user version compares as 0f. A null
                        // country skips the terms check and goes to login. toFloat throws
                        // NumberFormatException on a non-numeric string.
                        if (userAgreementCountryCode != null &&
                            (userData.termsAndConditionsConsentStatus != MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT.id
                                    || TermsAssets.termsLoader(context, userAgreementCountryCode).toFloat() > userData.termsAndConditionsVersion?.toFloat() ?: 0f
                                    )) {
                            navigateToTermsOfUse(userAgreementCountryCode)
                            // This return keeps navigateToLogin from also firing.
                            return
                        }
                        navigateToLogin()
                    }
                    else -> {
                        navigateToWelcomeWithNoInternetWarning()
                    }
                }
            }
            else -> {
                navigateToWelcome()
            }
        }
    }

    suspend fun prefetchSettings() {
        releaseNoteStore.migrate(false)
    }

    suspend fun authenticateAndContinue(startStravaActivity:() ->Unit) {
        // A USER_OID of -1 means no stored ID, and the fetch coroutine is launched only when an ID
        // exists. It is launched rather than awaited, so the logout and the callback below do not
        // wait for it.
        if(authPreferences.secureStorage.getInt(Authentication.USER_OID,-1) != -1)
            CoroutineLauncher.launch(this.viewModelScope, null, null, SplashFetchCoroutine(this, null))

        // The logout and the callback run whether or not an ID was stored.
        userAuthentication.logout(true, false, false)
       startStravaActivity()
    }

}
