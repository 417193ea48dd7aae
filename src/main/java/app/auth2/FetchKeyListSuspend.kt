package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.FeatureMetricsApi
import com.fenbetia.chronosnba.data.remote.network.entity.FeatureMetricWSEntity

/**
 * The whole list is posted in one call; service's first value must be FeatureMetricsApi.
 */
internal suspend fun FeatureMetricsServiceHolder.fetchKeyListSuspend(request: List<FeatureMetricWSEntity>) =
    (service.first() as FeatureMetricsApi).postFeatureMetrics(request).toApiResult()
