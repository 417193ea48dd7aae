/*
 * Recreates the user account for a new hosting region. It looks up the region for the onboarding
 * country code, copies the region code into the onboarding data, then creates the account from
 * that data. A failed lookup returns its error before any account call is made. Only a successful
 * creation marks the account as created, refreshes the session tokens and clears the restoration
 * flag.
 */
package app.auth3

import com.fenbetia.chronosnba.data.remote.network.enumeration.RestorationKeys
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.alarm2.UserOnboarding

class HostingRegionRestorer(
    private val sessionService: AuthAccountService,
    private val userOnboarding: UserOnboarding
) {

    /**
     * Restore Account with new hosting region
     */
    suspend fun restore(): ApiResult<*> {
        when (val hostingRegion = sessionService.accountLocalStore.fetchHostingRegion(userOnboarding.countryCode)) {
            is SuccessResult -> userOnboarding.hostingRegionCode = hostingRegion.value.hostingRegionCode
            is ErrorResult -> return hostingRegion
        }

        return when (val result = sessionService.userAccountRepository.createUserAccount(userOnboarding)) {
            is SuccessResult<*> -> {
                sessionService.userAccountCreationRepository.accountCreated = true
                sessionService.sessionTokens.refresh(true)
                sessionService.keyStore.prefs.putBoolean(RestorationKeys.IS_NEED_RESTORATION, false)
                result
            }
            is ErrorResult<*> -> result
        }
    }
}
