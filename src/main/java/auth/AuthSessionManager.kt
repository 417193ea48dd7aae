/*
 * Manages the signed-in session: it checks whether the stored refresh token is usable, refreshes
 * the access token, builds the forgot-password web view intent and tears the session down on
 * logout. Logout runs in a fixed order. The server-side logout runs only if a refresh token
 * exists, then watch data is exported, watches are removed or unobserved, report keys and tokens
 * are cleared, and the login screen is shown if requested.
 */
package auth

import android.app.Application
import android.content.Intent
import androidx.annotation.StringRes
import app.auth3.AuthHandler
import app.auth3.LogoutUseCase
import app.auth3.PushTokenUpdater
import app.auth3.SessionComponents
import app.ble2.FenbetiaBleService as WatchBleService
import app.compose.text.anyTrue
import app.core.TermsAssets
import app.logging.TogLogger
import app.prefs.PreferenceStore
import app.storage.StorageAccessor
import app.sync3.SecureStorageHolderJ
import org.joda.time.DateTime
import com.google.firebase.messaging.FirebaseMessaging
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.ReportAnIssueKeys
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class AuthSessionManager(
    val application: Application,
    val authenticationTokens: AuthenticationTokens,
    val tokenApi: AuthHandler,
    val tokenRepository: SessionComponents,
    val tokenRefresher: LogoutUseCase,
    val notifications: TermsAssets,
    val userDataSource: PushTokenUpdater,
    val watchManager: WatchBleService,
    val tokenStorage: StorageAccessor,
    val reportIssueStorage: SecureStorageHolderJ,
) {

    /**
     * Returns false without calling refreshAccessToken when the stored refresh token is not valid;
     * otherwise true only when that call returns a non-null result.
     */
    suspend fun refreshIfExpiring(): Boolean {
        return if (!isRefreshTokenValid()) false else tokenApi.refreshAccessToken() != null
    }

    fun forgotPasswordIntent(@StringRes title: Int): Intent {
        val urlBuilder = tokenApi.urlBuilder
        // The intent carries the forgot-password authorize URL under "url" and the caller's string
        // resource id under "title".
        return Intent(urlBuilder.context.applicationContext, WebViewActivity::class.java)
            .putExtra("url", urlBuilder.buildAuthorizeUrl(NetworkConstants.UserFlow.FORGOT_PASSWORD, false))
            .putExtra("title", title)
    }


    suspend fun logout(
        shouldRedirect: Boolean,
        shouldShowSessionExpiredMessage: Boolean,
        shouldReconnectWatches: Boolean
    ) {

        // Push token deletion and the server-side logout are attempted only while a refresh token
        // is still stored, so a repeated logout skips them.
        if (authenticationTokens.getRefreshToken() != null) {
            FirebaseMessaging.getInstance().deleteToken()
            tokenRefresher.logout()
        }

        // Runs before watch removal, so matching watches are still in allWatches when their data
        // is exported.
        syncFilteredWatches()


        // When true, every current and pending device is removed; otherwise only watch
        // observations are dropped.
        if (shouldReconnectWatches) {
            resubscribeWatches()
        } else {
            watchManager.removeAllWatchObservations()
        }


        reportIssueStorage.storage.remove(ReportAnIssueKeys.REPORT_AN_ISSUE_TIMESTAMP)
        reportIssueStorage.storage.remove(ReportAnIssueKeys.INCLUDE_EXTRA_LOGS)

        // Clear the cached token and every stored refresh token value
        TogLogger.log(TogPrivacy.N, "AuthenticationTokens clearTokens")
        authenticationTokens.accessToken = null
        val secureStorage = authenticationTokens.tokenStore.secureStorage
        secureStorage.remove(Authentication.REFRESH_TOKEN)
        secureStorage.remove(Authentication.REFRESH_TOKEN_EXPIRE_IN)
        secureStorage.remove(Authentication.REFRESH_TOKEN_NOT_BEFORE)
        secureStorage.remove(Authentication.IAT)
        secureStorage.remove(Authentication.USER_ID_FIREBASE_TOKEN)

        // Marks the user as not authorised in a different storage from the one holding the refresh
        // token keys.
        tokenStorage.secureStorage.putBoolean(Authentication.IS_USER_AUTHORISED, false)

        if (shouldRedirect) {
            LoginActivity.start(
                app = application,
                showSessionExpiredMessage = shouldShowSessionExpiredMessage
            )
        }
    }

    suspend fun syncFilteredWatches() {
        // Only watches whose observeCalories result has any true value export their
        // languageConfig; an empty list exports nothing.
        watchManager.allWatches.value
            .filter { it.observeCalories().anyTrue() }
            .forEach {
                it.languageConfig.export()
            }
    }




    suspend fun resubscribeWatches() {
        // Current and pending watches are both removed by serialNumber2, each list read once
        // before its loop starts.
        watchManager.allWatches.value.forEach {
            watchManager.removeDevice(it.serialNumber2)
        }
        watchManager.pendingWatchesFlow.value.forEach {
            watchManager.removeDevice(it.serialNumber2)
        }
    }


    /**
     * تحديد إذا كان الـ Refresh Token صالحاً بناءً على الطابع الزمني أو الفرق في التوقيت.
     */
    fun isRefreshTokenValid(): Boolean {
        // Empty strings count as missing; a non-numeric value would make toLong throw.
        val expireIn = PreferenceStore.getString(tokenRepository.tokenCache.tokenStore.secureStorage,
            Authentication.REFRESH_TOKEN_EXPIRE_IN)?.takeIf { it.isNotEmpty() }?.toLong()
        val nbf = PreferenceStore.getString(tokenRepository.tokenCache.tokenStore.secureStorage,
            Authentication.REFRESH_TOKEN_NOT_BEFORE)?.takeIf { it.isNotEmpty() }?.toLong()
        // A missing expiry, not-before value or refresh token makes the token invalid.
        if (nbf == null || expireIn == null || tokenRepository.tokenCache.getRefreshToken() == null) return false

        return when {
            // This branch compares only the not-before value, as milliseconds, with a one-minute
            // allowance, and ignores the expiry.
            tokenRepository.preferences.isHuawei() -> {
                DateTime.now().millis + 60000 > nbf
            }
            else -> {
                // Not-before is read as seconds and expireIn as minutes. For example, nbf
                // 1,000,000 and expireIn 60 give (3,600 + 1,000,000) * 1000 = 1,003,600,000 ms.
                val expirationTime = (expireIn * 60 + nbf) * 1000
                if (expirationTime > 0) {
                    val now = DateTime.now().millis
                    // Valid while now is before expiry plus one minute and after not-before minus
                    // one minute.
                    expirationTime + 60000 > now && now + 60000 > (nbf * 1000)
                } else {
                    false
                }
            }
        }
    }

}
