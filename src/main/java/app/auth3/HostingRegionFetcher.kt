/*
 * Looks up a hosting region from the account service, either by country or by name, stores its two
 * hosts in secure storage and returns it as a success. Both lookups take the same path: call the
 * service, unwrap the success body, store the hosts, wait 500 ms, then return. They differ only on
 * failure. The country lookup passes the service error through unchanged. The name lookup logs the
 * error code and returns a generic error instead.
 */
package app.auth3

import com.fenbetia.chronosnba.data.remote.network.enumeration.Host
import com.fenbetia.chronosnba.data.remote.network.model.HostingRegion
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.delay
import app.logging.TogLogger
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.auth2.AccountService
import app.auth2.getHostingRegion
import app.auth2.getHostingRegionByCountry
import app.storage.StorageRepository

class HostingRegionFetcher(
    private val api: AccountService,
    val hostStore: StorageRepository
) {
    /**
     * Execute request information by country name.
     */
    suspend fun fetchHostingRegion(country: String): ApiResult<HostingRegion> {
        val result = api.getHostingRegionByCountry(country)
        // A success with a null value ends the call with ErrorResult("Body Null"). Like any error
        // result, this returns before saveHostingRegion runs, so stored hosts stay as they were.
        val body = when (result) {
            is SuccessResult<*> -> {
                TogLogger.info(TogPrivacy.A, "get hosting region with country success ${result.value}")
                (result.value as HostingRegion?) ?: return ErrorResult("Body Null")
            }
            is ErrorResult<*> -> return result
            else -> throw NoWhenBranchMatchedException()
        }
        saveHostingRegion(body)

        // The pause comes after the hosts are written. If the calling coroutine is cancelled here,
        // the hosts remain stored but no result is returned.
        delay(500L)

        return SuccessResult(body)
    }

    /**
     * Execute hosting region request
     */
    suspend fun requestHostingRegion(name: String): ApiResult<HostingRegion> {
        val result = api.getHostingRegion(name)
        val body = when (result) {
            is SuccessResult<*> -> {
                TogLogger.info(TogPrivacy.A, "get hosting region success ${result.value}")
                (result.value as HostingRegion?) ?: return ErrorResult("Body Null")
            }
            is ErrorResult<*> -> {
                TogLogger.error(TogPrivacy.N, "get hosting region error code ${result.code}")
                // The service's error code and cause are dropped here and survive only in the log
                // line above.
                return ErrorResult("hosting region error")
            }
            else -> throw NoWhenBranchMatchedException()
        }
        saveHostingRegion(body)

        delay(500L)

        return SuccessResult(body)
    }

    /**
     * Set new Hosting Region request values. Values are set in the host store.
     */
    private fun saveHostingRegion(hostingRegion: HostingRegion) {
        // Both hosts go under fixed keys, so each lookup writes the same two entries.
        val hostingRegionHost = hostingRegion.hostingRegionHost
        hostStore.secureStorage.putString(Host.HOST, hostingRegionHost)

        val userPortalHost = hostingRegion.userPortalHost
        hostStore.secureStorage.putString(Host.USER_PORTAL_HOST, userPortalHost)
    }
}
