/*
 * Gets team stats for teamId through service's first value, cast to NbaApi.
 */
package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.NbaApi

internal suspend fun ApiService.fetchKeyByIdSuspend(teamId: String) =
    (service.first() as NbaApi).getTeamStats(teamId).toApiResult()
