/*
 * Yields an analytics user ID only when the stored authorisation flag is true, by passing the
 * account's identityProviderOid to j_2.b0.
 */
package app.analytics3

import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import app.internal.j_2
import app.userdata.UserProfile

/**
 * Handles loading user ID from authentication data
 */
class UserIdLoader(private val repository: WatchSyncController){

    suspend fun load():String?{
        // Check if authenticated before trying to load profile
        val isAuthenticated = (repository.userAuthentication.get() as auth.AuthSessionManager).tokenStorage.secureStorage.getBoolean(
            Authentication.IS_USER_AUTHORISED, false)

        if (isAuthenticated) {
            val userProfile:UserProfile? = repository.loggerBufferFlusher.getUserAccount() as UserProfile?
            userProfile?.identityProviderOid?.let {
                val userID = j_2.b0(it)
                return userID
            }
            // Reached when the account or its identityProviderOid is null. An absent flag also
            // ends in null below, because getBoolean defaults to false.
            return null
        }
       return null
    }
}
