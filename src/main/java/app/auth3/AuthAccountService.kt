/*
 * Wraps sign-in and account registration against a remote auth source, and after either succeeds
 * reloads the user account through the repository so local account state follows the backend.
 * Account creation goes straight to the repository. Only authRemoteSource and
 * userAccountRepository are read by the methods here; the other constructor dependencies are just
 * stored.
 */
package app.auth3

import datasource.AuthRemoteSource
import kotlinx.coroutines.CoroutineDispatcher
import app.repository.UserAccountRepository as ChangeSubmitter
import app.alarm2.UserOnboarding
import app.sync.UserPreferences
import app.network.ErrorResult
import app.network.SuccessResult
import app.sync3.SecureStorageHolderK
import app.storage.StorageAccessor

/**
 * All dependencies are supplied at construction, and accountRepository hands out the same
 * repository instance that the methods below use.
 */
class AuthAccountService(
    private val authRemoteSource: AuthRemoteSource,
    private val userAccountRepository: ChangeSubmitter,
    private val accountLocalStore: HostingRegionFetcher,
    private val userAccountCreationRepository: UserPreferences,
    val authConfig: StorageAccessor,
    private val sessionTokens: HostingRegionChecker,
    private val keyStore: SecureStorageHolderK,
    private val pushTokenUpdater: CoroutineDispatcher
) {

    /** The user's account, as the backend holds it. */
    val accountRepository: ChangeSubmitter
        get() = userAccountRepository


    /**
     * A SuccessResult triggers refreshUserAccount(true); any other result is passed to
     * com.bumptech.glide.d.b1, and that return value becomes the function's result.
     */
    suspend fun signInWithToken(token: String) = when (val res = authRemoteSource.signIn(token)) {
        is SuccessResult<*> -> {
            userAccountRepository.refreshUserAccount(true)
        }

        else -> com.bumptech.glide.d.b1(res)

    }


    /** Creates the user's account on the backend from the onboarding profile (BE users/me/v2). */
    suspend fun createUser(userOnboarding: UserOnboarding) = userAccountRepository.createUserAccount(userOnboarding)

    /**
     * Uses the same success and failure split as signInWithToken; a null keyData is passed to the
     * remote source as is.
     */
    suspend fun registerAccount(certificateSignature: String, encodedCertificateInBase64: String, keyData: ByteArray?) =
            when (val res = authRemoteSource.registerAccount(certificateSignature, encodedCertificateInBase64, keyData)) {
                is SuccessResult<*> -> userAccountRepository.refreshUserAccount(true)
                else -> com.bumptech.glide.d.b1(res)
            }
}
