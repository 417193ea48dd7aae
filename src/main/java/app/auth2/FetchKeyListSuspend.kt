package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.FeatureMetricsApi

/**
 * The whole list is posted in one call; keysFlow's first value must be FeatureMetricsApi.
 */
internal suspend fun PlayerView.fetchKeyListSuspend(request: List<String>) =
    (keysFlow.first() as FeatureMetricsApi).postFeatureMetrics(request).toApiResult()
