/*
 * Lists regions for regionId through hostingRegionService's first value, cast to HostingRegionApi,
 * as ApiResult.
 */
package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.HostingRegionApi

internal suspend fun AccountService.fetchKeyByIdAltSuspend(regionId: String) =
    (hostingRegionService.first() as HostingRegionApi).listRegions(regionId).toApiResult()
