package app.auth2

import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import com.fenbetia.chronosnba.data.remote.network.model.HostingRegion
import java.io.IOException
import kotlinx.coroutines.flow.first
import retrofit2.Response

// Kotlin calls of the backend services held by the Java service classes.

/** A successful response with a body is a success; any other response is a server error with its HTTP code. */
private fun <T> Response<T>.toApiResult(): ApiResult<T> {
    val body = body()
    return if (isSuccessful && body != null) SuccessResult(body) else ErrorResult("Server error", null, code())
}

/** The hosting region of a country (BE regions?country=). */
suspend fun AccountService.getHostingRegionByCountry(country: String): ApiResult<HostingRegion> = try {
    val api = hostingRegionService.first()
    api.listRegions(country).toApiResult()
} catch (e: IOException) {
    ErrorResult("Network error", e)
}

/** The hosting region of a region code (BE regions/{regionCode}). */
suspend fun AccountService.getHostingRegion(regionCode: String): ApiResult<HostingRegion> = try {
    val api = hostingRegionService.first()
    api.getRegion(regionCode).toApiResult()
} catch (e: IOException) {
    ErrorResult("Network error", e)
}

/** Closes the session on the backend (BE logmeout). */
suspend fun LogoutCoordinator.logout(): ApiResult<*> = try {
    val api = logoutService.first() as network.api.LogoutApi
    api.logout().toApiResult()
} catch (e: IOException) {
    ErrorResult<Any>("Network error", e)
}
