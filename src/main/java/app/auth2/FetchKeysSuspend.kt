package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.NbaApi

/**
 * Waits for the first keysFlow value, which must be an NbaApi.
 */
internal suspend fun ApiService.fetchKeysSuspend() =
    (keysFlow.first() as NbaApi).getStandings().toApiResult()
