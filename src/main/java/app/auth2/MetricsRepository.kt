package app.auth2

import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import com.fenbetia.chronosnba.data.remote.network.entity.FeatureMetricWSEntity
import kotlinx.coroutines.flow.first
import network.api.FeatureMetricsApi
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends feature-use metrics to the back end (POST metrics/feature-uses) through the API that
 * [FeatureMetricsServiceHolder] builds.
 */
class MetricsRepository(private val serviceHolder: FeatureMetricsServiceHolder) {

    /**
     * The whole list goes in one request. A 2xx answer is a SuccessResult; any other answer, or a
     * failure to reach the server, is an ErrorResult carrying the HTTP code (-42 when there was
     * none). Cancellation is passed on.
     */
    suspend fun sendFeatureMetrics(metrics: List<FeatureMetricWSEntity>): ApiResult<Unit> =
        try {
            val api = serviceHolder.service.first() as FeatureMetricsApi
            // Declared in Java with an explicit continuation, so Kotlin calls it as a suspend function.
            val response = api.postFeatureMetrics(metrics)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(response.code(), response.message(), null, response.errorBody()?.string())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e.message ?: e.toString(), e, 0, 4)
        }
}
