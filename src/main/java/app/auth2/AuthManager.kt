package app.auth2

import android.content.Intent
import android.net.Uri
import app.auth.HashSink
import app.auth.TokenValidator
import app.error.ValidationException
import app.integration.AppServices
import app.network.ApiResult
import app.storage.HuaweiStorageChecker
import app.storage.StorageAccessor
import app.storage.StorageRepository
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppGalleryConfig
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.Host
import com.fenbetia.chronosnba.data.remote.network.model.AzureToken
import com.fenbetia.chronosnba.data.remote.network.model.IntentDataAuthentication
import com.fenbetia.chronosnba.data.remote.network.model.Tokens

class AuthManager(
    internal val jwtParser: AppServices,
    internal val remoteValidator: TokenValidator,
    sessionStore: AppServices,
    internal val claimsPrefs: StorageAccessor,
    internal val userPrefs: StorageRepository,
    internal val galleryPrefs: HuaweiStorageChecker
) {
    /**
     * The constructor's AppServices argument is exposed as a HashSink. CheckSessionLambda reads
     * it.
     */
    internal val sessionStore: HashSink = sessionStore

    /***
     * Stores the subject of a JWT as the user id, clearing the stored host when the user changes.
     *
     * @param userId The JWT containing authentication data.
     */
    fun storeUserId(userId: String?) {
        // A null token makes this a no-op, so nothing is stored, cleared or reset.
        if (userId != null) {
            val jwt = AppServices.parseJwt(userId)
            val subClaim = jwt.payload.sub
            userPrefs.secureStorage.migrateValue(Host.USER_ID)
            val oldSub = userPrefs.secureStorage.sharedPreferences.getString(Host.USER_ID.value, "")
            // A subject different from the stored one clears HOST, so the previous user's host is
            // not kept.
            if (oldSub != subClaim) {
                userPrefs.secureStorage.remove(Host.HOST)
            }
            userPrefs.secureStorage.putString(Host.USER_ID, subClaim)
            // IS_HUAWEI is reset to false on every stored user id, whether or not the subject
            // changed.
            galleryPrefs.secureStorage.putBoolean(AppGalleryConfig.IS_HUAWEI, false)
        }
    }

    /***
     * Parses and stores the issued at time from a JWT containing authentication data.
     *
     * @param userId The JWT containing authentication data.
     */
    fun storeIssuedAt(userId: String?) {
        if (userId != null) {
            val jwt = AppServices.parseJwt(userId)
            // Stored as text, so readers must convert it back before comparing times.
            val issuedAtClaim = jwt.payload.iat.toString()
            claimsPrefs.secureStorage.putString(Authentication.IAT, issuedAtClaim)
        }

    }

    /***
     * Exchanges an authorization code for tokens.
     *
     * @param authenticationData The [IntentDataAuthentication] containing the authorization code.
     * @return The result of the token request.
     * @throws ValidationException If the authorization code or the ID token is missing.
     */
    suspend fun exchangeCode(authenticationData: IntentDataAuthentication): Tokens {
        // Both the code and the ID token are required, although only the code is sent. A missing
        // value throws rather than returning an ErrorResult.
        if (authenticationData.code == null || authenticationData.idToken == null) {
            throw ValidationException("shouldNotAppend", "")
        }
        return remoteValidator.requestAzureToken(authenticationData.code)
    }

    /***
     * Checks the ID token contained in the authentication data.
     *
     * @param authenticationData The [IntentDataAuthentication] containing the ID token.
     * @return Whether the check succeeded; false if there is no authorization code.
     */
    suspend fun checkIdToken(authenticationData: IntentDataAuthentication): Boolean {
        // Without a code this returns false and makes no network call. The ID token may still be
        // null and is passed through as is.
        return if (authenticationData.code == null) {
            false
        } else remoteValidator.checkAccessToken(authenticationData.idToken, ValidateTokenLambda(this))
    }

    companion object {
        /**
         * Parses the data from an authentication intent.
         *
         * @param intent The intent containing authentication data.
         * @return An [IntentDataAuthentication] object containing the extracted data.
         */
        fun parseAuthIntent(intent: Intent?): IntentDataAuthentication {
            // A null intent, or one without data, yields all-null fields instead of throwing. Each
            // missing query parameter also becomes null.
            val responseUri: Uri? = intent?.data

            return IntentDataAuthentication(
                code = responseUri?.getQueryParameter("code"),
                idToken = responseUri?.getQueryParameter("id_token"),
                error = responseUri?.getQueryParameter("error"),
                errorDescription = responseUri?.getQueryParameter("error_description")
            )
        }
    }
}
