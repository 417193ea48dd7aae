/*
 * Gets the device's Firebase Cloud Messaging token and registers it with the backend through the
 * push token repository. When registration succeeds, it records the current user id in secure
 * storage under USER_ID_FIREBASE_TOKEN. fetchFirebaseToken turns the Firebase Task callback into a
 * suspending call and passes a successful token to updatePushToken. updatePushToken can also be
 * called directly with a token from elsewhere. firebaseMessagingGateway is stored but not used in
 * this class.
 */
package app.auth3

import com.google.firebase.messaging.FirebaseMessaging
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.suspendCancellableCoroutine
import app.logging.TogLogger
import messaging.FirebaseMessagingGateway
import app.auth2.PushTokenServiceHolder as PushTokenRepository
import app.auth2.registerPushToken
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.storage.StorageAccessor
import app.repository.UserAccountRepository

class PushTokenUpdater(
    private val pushTokenRepository: PushTokenRepository,
    private val userRepository: UserAccountRepository,
    private val appConfig: StorageAccessor,
    private val firebaseMessagingGateway: FirebaseMessagingGateway
) {


    suspend fun fetchFirebaseToken() {
        // Suspends until the completion listener resumes the continuation with an
        // ApiResult<String>, so the caller waits for the token Task to finish.
        val result = suspendCancellableCoroutine<ApiResult<String>> { continuation ->
            FirebaseMessaging
                    .getInstance()
                    .token
                    .addOnCompleteListener(mq.PushTokenCompleteListener(continuation, 0))
        }

        // On an error the cause is only logged: nothing is retried, registered or stored.
        when (result) {
            is SuccessResult -> {
                updatePushToken(result.value as String)
            }

            is ErrorResult -> {
                TogLogger.logError(TogPrivacy.N, result.message, result.cause)
            }
        }
    }

    suspend fun updatePushToken(token: String) {
        TogLogger.logDebug(TogPrivacy.S, "UpdatePushToken with : $token")
        // The user id is written only inside onSuccess, so a failed registration leaves any
        // previously stored value unchanged.
        com.bumptech.glide.d.b1(pushTokenRepository.registerPushToken(token)).onSuccess {
            val userId = userRepository.getUserId()
            appConfig.secureStorage.putString(
                    Authentication.USER_ID_FIREBASE_TOKEN,
                    userId.toString()
            )
        }
    }
}
