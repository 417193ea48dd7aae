/*
 * Gets team tiles for keyName through service's first value, cast to NbaApi.
 */
package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.NbaApi

internal suspend fun ApiService.fetchKeyByNameSuspend(keyName: String) =
    (service.first() as NbaApi).getTeamTiles(keyName).toApiResult()
