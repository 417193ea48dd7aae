/*
 * Makes sure a signed-in account's hosting region is stored locally after the account is
 * refreshed, and runs the backend compatibility check after each refresh. fetchHostingRegion runs
 * verifyHostingRegion on the injected dispatcher. verifyHostingRegion refreshes the account and
 * then calls ensureHostingRegion. A region request is made only when HOST or USER_PORTAL_HOST is
 * missing or blank in the host store's secure storage, and a failed request turns a successful
 * refresh into a failure.
 */
package app.auth3

import android.app.Application
import app.repository.UserAccountRepository
import app.logging.TogLogger
import app.prefs.PreferenceStore
import app.sync.UserAccountRepositoryImpl
import app.watch.UserAccount
import com.fenbetia.chronosnba.data.remote.network.enumeration.Host
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HostingRegionChecker(
    val application: Application,
    private val userAccountRepo: UserAccountRepository,
    private val regionRepository: HostingRegionFetcher ,
    private val appBackendCompatObserver : AppBackendCompatObserver,
    private val scope : CoroutineDispatcher
) {

    /** The user account repository this checker refreshes the account through. */
    val repository: UserAccountRepository get() = userAccountRepo

    /**
     * Ensure hosting region data is available locally before proceeding.
     *
     * If no host or user portal host is stored, the hosting region is requested for the user's region code.
     *
     * @return false if that request failed, true otherwise
     */
    suspend fun ensureHostingRegion(account: UserAccount?) : Boolean{
        val regionCode = account?.hostingRegionCode
        if (account == null || regionCode == null) {
            TogLogger.logError(TogPrivacy.N, "user hostingRegionCode is null")
            // A null account or region code counts as ready, so the caller still returns the
            // refreshed account.
            return true
        }

        val store = regionRepository.hostStore.secureStorage
        // hostingSaved is true when HOST is missing or blank, and either that or a blank
        // USER_PORTAL_HOST triggers the request below.
        val hostingSaved = PreferenceStore.getString(store, Host.HOST).isNullOrBlank()


        if (hostingSaved || PreferenceStore.getString(store, Host.USER_PORTAL_HOST).isNullOrBlank()) {


            val response = regionRepository.requestHostingRegion(regionCode)

            val result =  com.bumptech.glide.d.b1(response).isSuccess

            // The caller is suspended for 500 ms after the request, whatever its outcome, before
            // the result is returned.
            delay(500)

            return result
        }

        return true
    }


    suspend fun verifyHostingRegion(refresh : Boolean) : Result<UserAccount?> {
        // The repository must be a UserAccountRepositoryImpl, because any other implementation
        // makes this cast throw ClassCastException.
        val accountResult = (userAccountRepo as UserAccountRepositoryImpl).refreshUserAccount(refresh)
        return when {
            accountResult.isFailure ->{
                appBackendCompatObserver.checkCompatibility()

                accountResult
            }
            else -> {
                // A successful refresh may still carry a null account, which ensureHostingRegion
                // accepts as ready.
                val regionReady = ensureHostingRegion(accountResult.getOrNull())

                if(!regionReady){
                    return Result.failure(Exception("Hosting region failure"))
                }

                appBackendCompatObserver.checkCompatibility()
                return accountResult
            }
        }
    }

    suspend fun fetchHostingRegion(refresh : Boolean) : Result<UserAccount?> {
        val regionResult = withContext(scope) { verifyHostingRegion(refresh) }
       return regionResult
    }

}
