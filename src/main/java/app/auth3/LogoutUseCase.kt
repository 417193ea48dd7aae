/*
 * Ends the backend session only when an access token is stored. If the token is missing or empty,
 * it returns an ErrorResult without calling the backend. Otherwise it returns the backend's error
 * or a Unit success.
 */
package app.auth3

import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.auth2.LogoutCoordinator as RemoteRepository
import app.auth2.logout
import app.prefs.getString
import app.storage.StorageAccessor

class LogoutUseCase(
    private val remoteRepository: RemoteRepository,
    private val authStore: StorageAccessor
) {

    /**
     * Close session on BE. If user has not token saved, log out is not necessary
     */
    suspend fun logout(): ApiResult<*> {
        val accessToken = authStore.secureStorage.getString(Authentication.IAT)
        // This error only means no logout was needed, not that logging out failed.
        if (accessToken.isNullOrEmpty()) return ErrorResult<Any>("Log out no needed")

        when (val result = remoteRepository.logout()) {
            is SuccessResult<*> -> {}
            is ErrorResult<*> -> return result
            else -> throw NoWhenBranchMatchedException()
        }

        return SuccessResult<Unit>(Unit)
    }
}
