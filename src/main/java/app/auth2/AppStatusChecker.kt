package app.auth2

import app.auth.ApiServiceFactory
import app.auth.createService
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import network.api.AppCompatibilityApi

@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
class AppStatusChecker(
    apiServiceFactory: ApiServiceFactory,
) {
    /**
     * No replay: a collector that subscribes after checkStatus emits never sees that status.
     */
    public val statusFlow: MutableSharedFlow<AppCompatStatus> = MutableSharedFlow()

    public val client = apiServiceFactory.createService(AppCompatibilityApi::class.java, acceptHeader = "*/*")

    @Suppress("MagicNumber")
    public suspend fun checkStatus() {
        val api = client.first() as AppCompatibilityApi
        // os and build, by position: the API is a Java interface, so its parameters have no names.
        val response = api.checkCompatibility("Android", "3328")
        // The server signals the compatibility state through the HTTP status code
        statusFlow.emit(
            when (response.raw().code) {
                200 -> AppCompatStatus.UP_TO_DATE
                // Only 200, 246 and 426 are recognised; every other code, including other 2xx,
                // becomes UNKNOWN.
                246 -> AppCompatStatus.UPDATE_AVAILABLE
                426 -> AppCompatStatus.UPDATE_MANDATORY
                else -> AppCompatStatus.UNKNOWN
            }
        )
    }
}
